/*
 * doInBackground runs on a worker thread; onProgressUpdate and onPostExecute run on the main
 * thread. AsyncTask calls onCancelled instead of onPostExecute after a cancel, so a cancelled
 * download never reaches onCompleted or onError. handler must be set before execute for progress
 * to be seen.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.os.AsyncTask;

import com.galvitor.basketballsuperstar2.Interfaces.ProgressHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads params[0] (a URL) to the file params[1] in the background. Progress from 0 to 1, and
 * then onCompleted or onError, reach the handler on the main thread. A failed or cancelled
 * download deletes the part-written file.
 */
public class FileDownloadTask extends AsyncTask<String, Float, Boolean>
{
    public ProgressHandler handler;

    private File targetFile;

    @Override
    protected Boolean doInBackground(String... params)
    {
        // Set before the try, so the catch block can always delete it.
        targetFile = new File(params[1]);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(params[0]).openConnection();
            connection.connect();
            // A non-200 reply ends the task before any file is opened, and onPostExecute then
            // reports onError.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // Is -1 when the server gives no length; then no progress is sent until the final 1.0.
            long total = connection.getContentLengthLong();
            long downloaded = 0;
            try (InputStream input = connection.getInputStream();
                 OutputStream output = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    // Checked before writing, so a cancelled task stops at the next block read.
                    if (isCancelled()) {
                        break;
                    }
                    output.write(buffer, 0, count);
                    downloaded += count;
                    if (total > 0) {
                        // E.g. 4096 of 16384 bytes sends 0.25.
                        publishProgress((float) downloaded / (float) total);
                    }
                }
            }
            // The loop broke on cancel, so the partial file is removed.
            if (isCancelled()) {
                targetFile.delete();
                return false;
            }
            publishProgress(1.0f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            targetFile.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Float... values)
    {
        if (handler != null) {
            handler.onProgressUpdated(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        if (handler == null) {
            return;
        }
        if (success) {
            handler.onCompleted();
        } else {
            handler.onError();
        }
    }

    @Override
    protected void onCancelled(Boolean result)
    {
        if (targetFile != null) {
            // Also deletes the file when cancel came after doInBackground had already finished.
            targetFile.delete();
        }
    }
}
