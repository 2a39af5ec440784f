/*
 * Fetches a semicolon-separated package list over HTTP, shows each line as a RenameEntry in a
 * vertical RecyclerView and, on tap, downloads that entry's zip, extracts it into the download
 * folder and deletes the zip. onCreate builds the empty list and adapter first, then one second
 * later runs loadData on a single-thread executor. loadData reads the lines off the UI thread and
 * posts showPackageLines back to it, because that method touches the adapter and label. The entry
 * list is shared by the adapter and the click handler, which looks up the tapped entry by
 * position.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.HttpRenameAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Interfaces.ProgressHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Rename.RenameEntry;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSDownloadProgressBar;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FileDownloadTask;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.UUIDUtils;
import com.galvitor.basketballsuperstar2.Utils.ZipUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class HttpRenameActivity extends BaseActivity {
    /**
     * Plain-text list with one package per line, read in full by readPackageLines.
     */
    private static final String SERVER_CONFIG_URL = "https://gamedata.example/gamedata/BasketballSuperstar2/Android/Rename/packages.txt";

    private ArrayList<RenameEntry> availableEntries;
	private FSButton btnBack;
	private TextView lblNoData;
	private HttpRenameAdapter adapter;
    private RecyclerView table;
	
	/**
	 * Expects at least four semicolon-separated fields, e.g. "a;b;c;d" becomes
	 * RenameEntry("a","b","c","d"); after each add the adapter is handed the whole list again.
	 */
	private void addRenameEntry(String line){
		String[] parts = line.split(";");
		availableEntries.add(new RenameEntry(parts[0], parts[1], parts[2], parts[3]));
        adapter.setDataSet(availableEntries);
	}
	
	/**
	 * These two overrides return opposite values of GameFactory.isOkToSave(), so the activity
	 * either saves on background or resets on foreground.
	 */
	@Override
	public boolean isResetOnForeground() {return !GameFactory.isOkToSave();}

	@Override
	public boolean isSaveOnBackground() {return GameFactory.isOkToSave();}
	
	/**
	 * Runs on the executor thread started in onCreate; only a non-empty result is posted to the UI
	 * thread, so an empty or failed fetch leaves the list and the no-data label untouched.
	 */
	public void loadData() {
		final List<String> lines = readPackageLines();

		if(lines != null && lines.size() > 0) {
			runOnUiThread(new Runnable() {
			    @Override
			    public void run() {
			    	showPackageLines(lines);
			    }
			});
		}
	}
	
	/**
	 * Needs table found and availableEntries created first, since the adapter is built on that
	 * list and the click handler reads it by position.
	 */
	private void initRecyclerView(){

        adapter = new HttpRenameAdapter(availableEntries, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        table.setLayoutManager(mLayoutManager);
        table.setItemAnimator(new DefaultItemAnimator());
        table.setHasFixedSize(true);
        table.setAdapter(adapter);

        adapter.setItemClickListener((view , position) -> {
            final FileDownloadTask downloadTask = new FileDownloadTask();
            // Downloads go to a Temp subfolder of the download folder, created on first use.
            String downloadFolder = FileHelper.getDownloadFolder(HttpRenameActivity.this) + File.separator + "Temp";
            if(!new File(downloadFolder).exists()) {
                FileHelper.createDirectoryIfRequired(downloadFolder);
            }
            // A fresh UUID name keeps repeated downloads from writing to the same zip path.
            String zipFileName = downloadFolder + File.separator + UUIDUtils.generateUUID() + ".zip";
            final FSDownloadProgressBar fsDownloadProgressBar = new FSDownloadProgressBar(HttpRenameActivity.this, "", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {}

                @Override
                public void onNo() {
                    // Declining on the progress dialog cancels the running download.
                    downloadTask.cancel(true);
                }
            });

            fsDownloadProgressBar.show();

            downloadTask.handler = new ProgressHandler() {
                @Override
                public void onProgressUpdated(float progress) {
                    // The fraction is scaled by 1000, so a progress of 0.25 shows as 250 on the
                    // bar.
                    fsDownloadProgressBar.updateProgress((int)(progress*1000.0f));
                }

                @Override
                public void onCompleted() {
                    // Extracts with a null password into the download folder itself, one level
                    // above Temp, before the temporary zip is deleted.
                    ZipUtils.extractZipWithPassword(zipFileName, FileHelper.getDownloadFolder(HttpRenameActivity.this), null);
                    fsDownloadProgressBar.hide();
                    new File(zipFileName).delete();
                    new FSHorizontalImageDialog(HttpRenameActivity.this, getString(R.string.HttpRename_Complete), "download", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                        @Override
                        public void onYes() {
                            // Only confirming the completion dialog marks a custom file as loaded
                            // in the user settings.
                            FSApp.userManager.userSettings.customFileLoaded = true;
                        }

                        @Override
                        public void onNo() {}
                    }).show();
                }

                @Override
                public void onError() {
                    fsDownloadProgressBar.hide();
                }
            };
            // The task gets two arguments: the tapped entry's decrypted URL and the target zip
            // path.
            downloadTask.execute(new String[] {availableEntries.get(position).getDecryptedURL(), zipFileName});
        });
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_http_rename);
		
		btnBack = (FSButton)findViewById(R.id.btnBack);
		lblNoData = (TextView)findViewById(R.id.lblNoData);
        table = (RecyclerView) findViewById(R.id.table);
		
		btnBack.setCustomClickListener(v -> finish());
		
		availableEntries = new ArrayList<RenameEntry>();
		
		initRecyclerView();
		
		// Loading starts one second after creation on a new single-thread executor, keeping the
		// HTTP read off the UI thread.
		new Handler().postDelayed(() -> {
            Executors.newSingleThreadExecutor().execute(() -> loadData());
        }, 1000);
	}
	
	public List<String> readPackageLines() {
		// Relaxes the StrictMode policy for the calling thread so network access there is not
		// flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
	    StrictMode.setThreadPolicy(policy); 
	    
	    List<String> lines = new ArrayList<String>();
		
		//get the server URL
        try {
        	URL url = new URL(SERVER_CONFIG_URL);
        	
        	HttpURLConnection con = (HttpURLConnection) url.openConnection();
    		con.addRequestProperty("User-Agent", GameGlobals.HTTP_USER_AGENT);
    		String line = null;
	        // Reads the body line by line; any exception is printed and the lines gathered so far
	        // are returned, so the result is never null.
	        BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));

	        while ((line = br.readLine()) != null) {
	        	lines.add(line);
	        }
	        br.close();
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
        return lines;
	}
	
	public void showPackageLines(List<String> lines){
		for(String line : lines) {
			addRenameEntry(line);
		}
		// The no-data label is hidden once the entries have been added.
		lblNoData.setVisibility(View.GONE);
	}
}
