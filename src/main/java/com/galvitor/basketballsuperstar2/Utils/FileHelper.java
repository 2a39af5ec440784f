/*
 * Static helpers for files in the app's private files directory and for raw resources. The folder
 * getters build paths as strings from filePathInDocuments: Generic, Logos and Regions are nested
 * under GameData, and a Temp folder sits under Download. The delete helpers pass those paths to
 * deleteItem, except for the Download folder, which is cleared recursively. Most helpers report
 * failure as false, null or an empty list instead of throwing, sometimes printing the exception or
 * a message.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;

public class FileHelper
{
    /**
     * Folder names that the getters below append to the files directory or to the GameData folder.
     */
    public static final String FOLDER_DOWNLOAD = "Download";
    public static final String FOLDER_EXPORT = "Export";

    public static final String FOLDER_GAME_DATA = "GameData";
    public static final String FOLDER_GAME_DATA_GENERIC = "Generic";
    public static final String FOLDER_LOGOS = "Logos";
    public static final String FOLDER_GAME_DATA_REGION = "Regions";

    public FileHelper() {}

    /**
     * Files.copy with no copy options will not overwrite, so an existing destination lands in the
     * catch and returns false, just as a missing source does.
     */
    public static boolean copyFile(String srcFilePath, String destFilePath)
    {
        try
        {
            Path srcPath = Paths.get(srcFilePath);
            Path destPath = Paths.get(destFilePath);
            Files.copy(srcPath, destPath);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns true when the path already exists, whether it is a file or a directory. Otherwise
     * mkdirs creates it along with any missing parents, and false means creation failed.
     */
    public static boolean createDirectoryIfRequired(String path)
    {
        if (new File(path).exists() == true)
        {
            return true;
        }
        else
        {
            File file = new File(path);
            if (file.exists()) {
                System.out.println("Directory already exists.");
                return true;
            } else {
                boolean created = file.mkdirs();
                if (created) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Deletes depth-first: files are removed, each subdirectory is emptied and then deleted by its
     * own recursive call, and the folder itself goes last, once it is empty. Failures of single
     * deletes are ignored, and a path that is missing or is not a directory is left alone.
     */
    private static void deleteContents(String folderPath)
    {
        File folder = new File(folderPath);
        if ((folder.exists() == true) && (folder.isDirectory() == true))
        {
            File[] files = folder.listFiles();
            if (files != null)
            {
                for (File file : files)
                {
                    if (file.isDirectory() == true)
                    {
                        FileHelper.deleteContents(file.getPath());
                    }
                    else
                    {
                        file.delete();
                    }
                }
            }
            folder.delete();
        }
    }

    /**
     * Unlike the other folder deletions, this one removes the whole tree and returns no result.
     */
    public static void deleteDownloadFolder(Context context)
    {
        FileHelper.deleteContents(FileHelper.getDownloadFolder(context));
    }

    public static boolean deleteExportFolder(Context context)
    {
        return FileHelper.deleteItem(FileHelper.getExportFolder(context));
    }

    public static boolean deleteGameDataFolder(Context context)
    {
        return FileHelper.deleteItem(FileHelper.getGameDataFolder(context));
    }

    public static boolean deleteGameDataGenericFolder(Context context)
    {
        return FileHelper.deleteItem(FileHelper.getGameDataGenericFolder(context));
    }

    public static boolean deleteGameDataRegionFolder(Context context)
    {
        return FileHelper.deleteItem(FileHelper.getGameDataRegionFolder(context));
    }

    /**
     * A missing path counts as success. File.delete removes only files and empty directories, so a
     * folder that still has contents returns false and stays in place.
     */
    public static boolean deleteItem(String path)
    {
        if (new File(path).exists() == false)
        {
            return true;
        }
        else
        {
            if (new File(path).delete() == true)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Temp is a subfolder of the Download folder; as a plain deleteItem call, this succeeds only
     * when Temp is empty or absent.
     */
    public static boolean deleteTempFolder(Context context)
    {
        String path = FileHelper.getDownloadFolder(context) + File.separator + "Temp";
        return FileHelper.deleteItem(path);
    }

    public static String filePathInDocuments(Context context, String filename)
    {
        return context.getFilesDir().getAbsolutePath() + File.separator + filename;
    }

    /**
     * Returns null, not an empty list, when the path yields no entries, which includes a path that
     * is missing or is not a directory. Otherwise it returns the entries that are directories, a
     * list that may be empty.
     */
    public static ArrayList<String> getDirectoriesAtPath(String path)
    {
        ArrayList<String> ret = null;
        ArrayList<String> validItems = FileHelper.listFileAtPath(path);
        if ((validItems != null) && (validItems.size() != 0))
        {
            ret = new ArrayList<>();
            for (String item : validItems)
            {
                if (FileHelper.isDirectory(item) == true)
                {
                    ret.add(item);
                }
            }
        }
        return ret;
    }

    public static String getDownloadFolder(Context context)
    {
        return FileHelper.filePathInDocuments(context, FOLDER_DOWNLOAD);
    }

    public static String getExportFolder(Context context)
    {
        return FileHelper.filePathInDocuments(context, FOLDER_EXPORT);
    }

    public static ArrayList<String> getFilesWithExtension(String directoryPath,
                                                          String extension)
    {
        ArrayList<String> files = new ArrayList<>();
        File directory = new File(directoryPath);
        if (directory.exists() && directory.isDirectory())
        {
            // The match is a case-sensitive suffix test on the name: ".txt" matches "a.txt" but
            // not "a.TXT", and "txt" without the dot also matches "atxt".
            File[] fileList = directory.listFiles((dir, name) -> name.endsWith(extension));
            for (File file : fileList)
            {
                files.add(file.getPath());
            }
        }
        return files;
    }

    public static String getGameDataFolder(Context context)
    {
        return FileHelper.filePathInDocuments(context, FOLDER_GAME_DATA);
    }

    public static String getGameDataGenericFolder(Context context)
    {
        return FileHelper.getGameDataFolder(context) + File.separator + FOLDER_GAME_DATA_GENERIC;
    }

    public static String getGameDataLogosFolder(Context context)
    {
        return FileHelper.getGameDataFolder(context) + File.separator + FileHelper.FOLDER_LOGOS;
    }

    public static String getGameDataRegionFolder(Context context)
    {
        return FileHelper.getGameDataFolder(context) + File.separator + FileHelper.FOLDER_GAME_DATA_REGION;
    }

    public static boolean isDirectory(String path)
    {
        File item = new File(path);
        if ((item.exists() == true) && (item.isDirectory() == true))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Splits on "/" and keeps the last piece. String.split drops trailing empty strings, so "a/b/"
     * gives "b", while "/" splits into no pieces and is returned unchanged.
     */
    public static String lastPathComponent(String path)
    {
        String[] components = path.split("/");
        if (components.length > 0)
        {
            return components[(components.length-1)];
        }
        else
        {
            return path;
        }
    }

    /**
     * Each entry is reported through File.getPath, the directory path joined with the entry name,
     * in whatever order listFiles returns. A missing path or a plain file gives an empty list
     * after a message is printed.
     */
    public static ArrayList<String> listFileAtPath(String path_path)
    {
        ArrayList<String> ret = new ArrayList<>();
        File directory = new File(path_path);
        if (directory.exists() && directory.isDirectory()) // Check if the directory exists and is actually a directory
        {
            File[] fileList = directory.listFiles(); // Get the list of files and directories
            for (File file : fileList)
            {
                ret.add(file.getPath());
            }
        }
        else
        {
            System.out.println("Directory does not exist or is not a directory.");
        }

        return ret;
    }

    /**
     * Looks up the raw resource named by the part before the first dot, so "names.json" loads raw
     * resource "names". It decodes the resource as UTF-8 and expects a top-level JSON array, whose
     * elements are returned as strings. The filename must contain a dot, because the split runs
     * outside the try. A missing resource or bad JSON is printed, and whatever strings were
     * gathered so far are returned.
     */
    public static ArrayList<String> readFileFromBundleStringLines(Context context,
                                                                  String filename)
    {
        ArrayList<String> lines = new ArrayList<>();
        String fname = filename.split("\\.")[0];
        String fextension = filename.split("\\.")[1];
        int resourceId = context.getResources().getIdentifier(fname, "raw", context.getPackageName());
        try
        {
            InputStream inputStream = context.getResources().openRawResource(resourceId);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String fileContent = new String(buffer, StandardCharsets.UTF_8);
            JSONArray jArray = new JSONArray(fileContent);
            for (int i = 0; i < jArray.length(); i++)
            {
                lines.add(jArray.getString(i));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return lines;
    }

    /**
     * Finds the resource the same way as the overload above, but splits the text by the separator.
     * String.split treats the separator as a regular expression, so characters such as "|" or "."
     * must be escaped.
     */
    public static ArrayList<String> readFileFromBundleStringLines(Context context,
                                                                  String filename,
                                                                  String separator)
    {
        ArrayList<String> lines = new ArrayList<>();
        String fname = filename.split("\\.")[0];
        String fextension = filename.split("\\.")[1];
        int resourceId = context.getResources().getIdentifier(fname, "raw", context.getPackageName());
        try
        {
            InputStream inputStream = context.getResources().openRawResource(resourceId);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String fileContent = new String(buffer, StandardCharsets.UTF_8);
            // When splitting on the newline separator, CRLF pairs are first rewritten to
            // GameGlobals.NEW_LINE, so files with Windows line endings split the same way.
            if (separator.compareTo(GameGlobals.NEW_LINE) == 0)
            {
                fileContent = fileContent.replaceAll("\r\n", GameGlobals.NEW_LINE);
            }

            lines.addAll(Arrays.asList(fileContent.split(separator)));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return lines;
    }

    /**
     * Reads the whole file into memory and decodes it as UTF-8; returns null when reading fails.
     */
    public static String readFromFileSystem(String path)
    {
        try
        {
            Path readFromPath = Paths.get(path);
            byte[] bytes = Files.readAllBytes(readFromPath);

            String string = new String(bytes, StandardCharsets.UTF_8);  // Assuming UTF-8 encoding
            return string;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
