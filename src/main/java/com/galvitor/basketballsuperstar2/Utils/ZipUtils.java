/*
 * Unpacks zip archives into local storage. One path streams a zip from the app assets entry by
 * entry and checks each entry's path; the other uses zip4j to extract a file on disk, supplying
 * the password when the archive is encrypted. IOException and ZipException are printed and not
 * rethrown, while a failed path check escapes as an Exception.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class ZipUtils {

    /**
     * Compares canonical paths so that .. segments and links are resolved first; the separator
     * suffix stops a sibling such as out2 from passing as a child of out. The method never returns
     * false, so a bad entry throws and ends the whole extraction.
     */
    private static boolean ensureZipPathSafety(final File outputFile, final String destDirectory) throws Exception {
        String destDirCanonicalPath = (new File(destDirectory)).getCanonicalPath();
        String outputFilePath = outputFile.getCanonicalPath();

        // test zip slip vulnerability
        // Path Traversal Vulnerability example: "../../filename.txt"
        if (!outputFilePath.equals(destDirCanonicalPath)
                && !outputFilePath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", destDirCanonicalPath));
        }
        return true;
    }

    /**
     * Copies the current entry in 1024-byte chunks until read reports no more data; the zip stream
     * is left open so the caller can move on to the next entry.
     */
    private static void extractFile(ZipInputStream zipIn, String filePath) throws IOException {
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            byte[] bytesIn = new byte[1024];
            int read = 0;
            while ((read = zipIn.read(bytesIn)) > 0) {
                fos.write(bytesIn, 0, read);
            }
        }
    }

    /**
     * Only IOException is caught and printed; the Exception thrown by the path check is not an
     * IOException, so it reaches the caller. Directory entries are created with mkdirs, and file
     * entries are written through extractFile.
     */
    public static void extractZipFromAssets(Context context, String filePath, String destinationPath) throws Exception {
        AssetManager assetManager = context.getAssets();

        try {
            InputStream is = assetManager.open(filePath);
            File destDir = new File(destinationPath);

            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            ZipInputStream zipIn = new ZipInputStream(is);
            ZipEntry entry;

            while ((entry = zipIn.getNextEntry()) != null) {
                String entryDestinationPath = destinationPath + File.separator + entry.getName();
                File entryDestinationFile = new File(destinationPath, entry.getName());

                if (ensureZipPathSafety(entryDestinationFile, destinationPath)) {
                    if (entry.isDirectory()) {
                        entryDestinationFile.mkdirs();
                    } else {
                        extractFile(zipIn, entryDestinationPath);
                    }
                }

                // Closing the entry before calling getNextEntry skips any bytes of it that were
                // not read.
                zipIn.closeEntry();
            }

            zipIn.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void extractZipWithPassword(String zipFilePath, String extractionDir, String password) {
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            // The password is only set for encrypted archives; unencrypted ones are extracted
            // without it.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(password.toCharArray());
            }

            zipFile.extractAll(extractionDir);
            System.out.println("Extraction successful!");
        } catch (ZipException e) {
            e.printStackTrace();
            System.out.println("Extraction failed: " + e.getMessage());
        }
    }
}
