/*
 * Shows the user's favourite teams in a four-column grid, where slot 0 holds the user player's own
 * favourite team and the other slots hold the extra followed teams. Tapping a team slot removes
 * that team, and tapping the slot at index favTeams.size() opens TeamSelectActivity, whose
 * returned uuid is added through teamResultListener. refreshTeams rebuilds favTeams from the user
 * player and hands it to the adapter. refreshTitle then shows the count without slot 0 against
 * MAX_TEAMS. Saving on background and resetting on foreground both follow GameFactory.isOkToSave.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.FavTeamsAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Country;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ContainChecker;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SizeUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class FavTeamsActivity extends BaseActivity {

    private FavTeamsAdapter adapter;
    private RecyclerView collection;

    private TextView lblTitle;

    private FSButton btnBack;

    /**
     * Index 0 is the user player's own favourite team, placed there by refreshTeams, so adapter
     * positions index this list directly. The field is replaced with a new list on each refresh,
     * not edited in place.
     */
    private ArrayList<Team> favTeams = new ArrayList<>();

    /**
     * The tap handler compares this with favTeams.size(), slot 0 included, to decide whether the
     * slot after the last team acts as the add panel or as the "max teams" panel.
     */
    private final int MAX_TEAMS = 12;
    private final int ROW_HEIGHT = 32;

    /**
     * The two lifecycle overrides are exact opposites: reset on return to foreground only when
     * saving is not allowed, and save on background only when it is.
     */
    @Override
    public boolean isResetOnForeground() {
        // NOT OK to save -> RESET
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        // OK to save -> SAVE
        return GameFactory.isOkToSave();
    }

    /**
     * Must run before refreshTeams, which calls adapter.setDataSet and so needs the adapter to
     * exist.
     */
    private void initRecyclerView() {

        adapter = new FavTeamsAdapter(favTeams, FavTeamsActivity.this);

        int spanCount = 4;
        int spacing = 20;

        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spanCount,spacing, true);

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(FavTeamsActivity.this, spanCount);
        collection.setLayoutManager(mLayoutManager);
        collection.addItemDecoration(itemDecoration);
        collection.setItemAnimator(new DefaultItemAnimator());
        collection.setHasFixedSize(true);

        collection.setAdapter(adapter);

        adapter.setItemClickListener( (view, position) -> {

            // Branch order matters: slot 0 only beeps, so the user's own team can never be removed
            // here. The slot at index favTeams.size() is then the add or max panel, and any other
            // positive position is a team to remove.
            if (position == 0) {

                // Faved player panel tapped
                SoundPoolPlayer.playBeep(FavTeamsActivity.this, 1);

            } else if (position == favTeams.size() && favTeams.size() == MAX_TEAMS) {

                // "Max teams" panel tapped, do nothing

            } else if (position == favTeams.size() && favTeams.size() != MAX_TEAMS) {

                // Add panel tapped
                SoundPoolPlayer.playBeep(FavTeamsActivity.this, 0);

                // The team picker opens on the region of the user player's country. If gameData
                // has no region for it, it uses "USA", and if that is also missing it passes an
                // empty string.
                Country cIP = FSApp.userManager.countryFactory.getCountry(FSApp.userManager.userPlayer.countryCode);
                Region rIP = FSApp.userManager.gameData.getRegion(cIP.code);
                
                if (rIP == null) {

                    // Fall back to USA
                    rIP = FSApp.userManager.gameData.getRegion("USA");
                }

                Intent intent = new Intent(FavTeamsActivity.this, TeamSelectActivity.class);
                intent.putExtra("selectedCountry", rIP != null ? rIP.countryCode : "" );
                teamResultListener.launch(intent);

            } else if (position > 0) {

                // Team panel tapped
                SoundPoolPlayer.playBeep(FavTeamsActivity.this, 0);

                // Position maps straight into favTeams because slot 0 is stored in the list.
                Team team = favTeams.get(position);

                // The team is removed from the player's saved favourites by uuid first, then from
                // the local list. notifyItemRemoved lets the removal animate before the full data
                // reset.
                FSApp.userManager.userPlayer.removeFavTeam(team.getTeamUUID());

                favTeams.remove(position);
                adapter.notifyItemRemoved(position);

                // Waits 300 before resetting the data set, so the removal animation plays before
                // the adapter is rebound.
                new Handler().postDelayed(() -> {

                    // Reset the data set after the removal animation
                    adapter.setDataSet(favTeams);

                }, 300);

                // Runs at once, so the count already reflects the shortened list.
                refreshTitle();

            }

        });

    }

    /**
     * Works on a copy, so the list from getAllFavTeams is left as it was. userTeam is then put at
     * index 0, which the tap handler and refreshTitle both rely on.
     */
    private void refreshTeams(boolean scrollToTop) {

        Team userTeam = FSApp.userManager.userPlayer.getFavTeam();
        ArrayList<Team> allTeams = FSApp.userManager.userPlayer.getAllFavTeams();
        ArrayList<Team> newTeams = new ArrayList<>(allTeams);

        ContainChecker.remove(newTeams, userTeam);

        newTeams.add(0, userTeam);

        favTeams = newTeams;

        // false keeps the current scroll position, as used after adding a team from the picker.
        if (scrollToTop) {

            collection.scrollToPosition(0);
        }

        adapter.setDataSet(favTeams);

    }

    private void refreshTitle() {

        // Slot 0 is left out of the count: with the own team plus three others, favTeams has 4
        // entries and the text is "(3/12)".
        String str = "(" + (favTeams.size()-1) + "/" + MAX_TEAMS + ")";
        String titleTxt = getResources().getString(R.string.Agent_FavTeams) + " " + str;

        // The title text and the count text get different colours and sizes, 13 and 16 sp
        // converted through SizeUtil, in the same font.
        Helper.highlightWithFontSizeAttribute(lblTitle, titleTxt, getResources().getString(R.string.Agent_FavTeams), getColor(R.color.COLOUR_TEXT_NORMAL_DULL), getColor(R.color.COLOUR_TEXT_NORMAL), R.font.avenir_regular, R.font.avenir_regular, SizeUtil.sp2int(this, 13), SizeUtil.sp2int(this, 16));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fav_teams);

        collection = findViewById(R.id.collection);
        btnBack = findViewById(R.id.btnBack);
        lblTitle = findViewById(R.id.lblTitle);

        btnBack.setCustomClickListener((v) -> finish());

        // Order matters: the adapter is created first, then filled, and the title count is
        // computed from the filled list.
        initRecyclerView();
        refreshTeams(true);
        refreshTitle();

        displayHelpPanel("HELP_POPUP_FAV_TEAMS");
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    ActivityResultLauncher<Intent> teamResultListener = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {

                if (result.getResultCode() == RESULT_OK) {

                    Intent data = result.getData();
                    // A missing extra gives -1. The duplicate check below returns early if the
                    // uuid is already shown, slot 0's team included, so no team is added twice.
                    int uuid = data.getIntExtra("uuid", -1);

                    for (Team t : favTeams) {

                        if (t.getTeamUUID() == uuid) {

                            // Exists
                            return;
                        }

                    }

                    // Appends directly to the player's stored uuid list. The refresh then rebuilds
                    // favTeams from it without scrolling.
                    FSApp.userManager.userPlayer.favTeamsUUIDs.add(uuid);

                    refreshTeams(false);
                    refreshTitle();
                }

    });
}
