/*
 * About screen showing a grid of other game icons, which open a store link when one exists, a
 * label with the game's UUID and version, and buttons for help, privacy policy, back and a full
 * data reset. onCreate wires the privacy button, then initOtherGames builds the grid and
 * setupListeners wires the remaining controls. Back and reset share this activity as their
 * FSButton listener, so onCustomClick tells them apart by view id. Reset asks for confirmation
 * before restoring options and clearing saved user data.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.OtherGameAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.OtherGameModel;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.UserDefaultsManager;

import java.util.ArrayList;
import java.util.Locale;

public class AboutActivity extends BaseActivity implements FSButton.CustomOnClickListener {

    private TextView lblVersion;

    /**
     * Entries with an empty URL are shown but do nothing when tapped.
     */
    private void initOtherGames() { // dataset
        ArrayList<OtherGameModel> dataSet = new ArrayList<>();
        dataSet.add(new OtherGameModel("USA Football Superstar 2", R.drawable.usafootysuper2icon, "https://play.google.com/store/apps/details?id=com.galvitor.usafootballsuperstar2"));
        dataSet.add(new OtherGameModel("Football Superstar 2", R.drawable.footysuperstar2icon, "https://play.google.com/store/apps/details?id=com.galvitor.footballsuperstar2"));
        dataSet.add(new OtherGameModel("Football Tycoon 2 (NEW!)", R.drawable.footytycoon2icon, "https://play.google.com/store/apps/details?id=com.galvitor.footballtycoon2"));
        dataSet.add(new OtherGameModel("Motorsport Superstar", R.drawable.motorsportsupericon, ""));
        dataSet.add(new OtherGameModel("Golf Superstar 2", R.drawable.golfsuperstar2icon, ""));
        dataSet.add(new OtherGameModel("Boxing Superstar", R.drawable.boxingsupericon, ""));
        dataSet.add(new OtherGameModel("Football Owner 2", R.drawable.footballowner2icon, ""));
        dataSet.add(new OtherGameModel("Superstar Football Agent", R.drawable.superfootyagenticon, ""));
        dataSet.add(new OtherGameModel("Tennis Superstar", R.drawable.tennissupericon, ""));

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts the screen width to dp. Each column is budgeted 106 dp after 10 dp of margin,
        // so 360 dp gives (360 - 10) / 106 = 3.3, truncated to 3 columns.
        float dpWidth = displayMetrics.widthPixels / displayMetrics.density;
        int span = (int) ((dpWidth - 10) / 106);

        OtherGameAdapter adapter = new OtherGameAdapter(dataSet, this);
        // Uses the same span as the layout manager so the spacing lines up with the column count.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(span, 10, true);

        RecyclerView mRecyclerView = findViewById(R.id.rvOtherGames);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, span));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        adapter.setItemClickListener((view, position) -> {
            OtherGameModel gameModel = dataSet.get(position);
            // Only games with a link launch an ACTION_VIEW intent, which the system routes to an
            // app that can open it.
            if (!gameModel.getURL().isEmpty()) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(gameModel.getURL()));
                startActivity(browserIntent);
            }
        });
    }

    private void setupListeners() {
        FSButton btnBack = findViewById(R.id.btnBack);
        btnBack.setCustomClickListener(this);

        lblVersion = findViewById(R.id.lblVersion);
        // Locale.UK fixes the casing rules, so the identifier uppercases the same way on every
        // device locale; for example, it avoids dotted and dotless i changes under Turkish.
        String uuid = GameKeyFactory.getGameUUID(this).toUpperCase(Locale.UK);
        String versionStr = getResources().getString(R.string.MiscVersion);
        // The label reads "<UUID> - <localized version word> <version number>".
        lblVersion.setText(uuid + " - " + versionStr + " 1.0.30");

        // The info button plays the standard beep and shows the about text in a dialog whose
        // handlers do nothing.
        View.OnClickListener onClickListenerHelp = view -> {
            SoundPoolPlayer.playBeep(this, 0);
            new FSAlertDialog(this, getResources().getString(R.string.About_Title1), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {
                }

                @Override
                public void onNo() {
                }
            }).show();
        };

        View btnInfo = findViewById(R.id.btnInfo);
        btnInfo.setOnClickListener(onClickListenerHelp);

        FSButton btnReset = findViewById(R.id.btnReset);
        btnReset.setCustomClickListener(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        FSButton btnPrivacy = findViewById(R.id.btnPrivacy);
        // Opens the privacy policy address from GameGlobals with an ACTION_VIEW intent.
        btnPrivacy.setCustomClickListener((v) -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(GameGlobals.PRIVACY_POLICY));
            startActivity(browserIntent);
        });

        initOtherGames();
        setupListeners();
    }

    /**
     * Shared handler for back and reset. Any other id is ignored.
     */
    @Override
    public void onCustomClick(View v) {
        int id = v.getId();
        if (id == R.id.btnBack) {
            finish();
        } else if (id == R.id.btnReset) {
            // Shows the reset warning with true as the third argument, unlike the info dialog, and
            // only onYes acts.
            new FSAlertDialog(this, getResources().getString(R.string.About_ResetGameDesc), true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {
                    // On confirm, sound and music are switched back on, the help flag is removed,
                    // downloaded files are deleted, the player is reset and saved defaults are
                    // cleared. Music is restarted last.
                    GameOptions.setSound(AboutActivity.this, true);
                    GameOptions.setMusic(AboutActivity.this, true);
                    GameOptions.removeShowHelp(AboutActivity.this);
                    FileHelper.deleteDownloadFolder(AboutActivity.this);
                    FSApp.userManager.userPlayer.reset();
                    UserDefaultsManager.clearData(AboutActivity.this);
                    SoundPoolPlayer.restartMusic(AboutActivity.this);
                }

                @Override
                public void onNo() {

                }
            }).show();
        }
    }

}
