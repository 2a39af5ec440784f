/*
 * Shows a ranked list of players drawn from the whole game world or from the user player's league,
 * conference or team, optionally narrowed to one role and sorted by reputation. The scope buttons
 * and the role dialog each set a filter field and call refreshPlayers. That method rebuilds
 * players and redraws the scope highlights, role badge and title, and the caller then passes the
 * new list to the adapter. The shared players list backs the adapter, the tap handler and the
 * navigation buttons, so it must be replaced before setDataSet is called. Tapping a player who has
 * a team opens that team's screen.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.WorldBestAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSPositionDialog;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Handles two click paths: FSButton custom clicks for back, navigation and the role filter, and
 * plain view clicks for the slide-animated scope buttons.
 */
public class WorldsBestActivity extends BaseActivity implements FSButton.CustomOnClickListener, View.OnClickListener
{

    private TextView lblTitle;
    private RecyclerView rvTeams;
    private FSButton btnBack;
    private FSSlideAnimView btnConference;
    private FSSlideAnimView btnLeague;
    private FSSlideAnimView btnWorld;
    private FSSlideAnimView btnClub;
    private FSButton btnFilter;
    private FSButton btnNavTop;
    private FSButton btnNavCenter;
    private FSButton btnNavDown;
    private FSSlideAnimView btnFilterAnim;
    private ImageView imgLeagueLogo;

    private WorldBestAdapter adapter;
    private SpeedyLinearLayoutManager layoutManager;

    /**
     * Current scope of the list. It starts as FILTER_WORLD and moves to league, conference or club
     * only when the user player has a team, because those branches of refreshPlayers and
     * refreshTitle dereference that team.
     */
    FILTER_TYPE sizeFilter;
    /**
     * Role a player must hold to be listed; null lets every role through and hides the filter
     * badge.
     */
    PersonRole positonFilter;

    /**
     * Ranked list now on screen, replaced wholesale by refreshPlayers; the tap handler indexes
     * into it, so adapter positions must match it.
     */
    ArrayList<FootyPlayer> players;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worlds_best);

        //Reference
        lblTitle = (TextView) findViewById(R.id.lblTitle);
        rvTeams = (RecyclerView) findViewById(R.id.rvTeams);
        btnBack = (FSButton) findViewById(R.id.btnBack);
        btnConference = (FSSlideAnimView) findViewById(R.id.btnConference);
        btnLeague = (FSSlideAnimView) findViewById(R.id.btnLeague);
        btnWorld = (FSSlideAnimView) findViewById(R.id.btnWorld);
        btnClub = (FSSlideAnimView) findViewById(R.id.btnClub);
        btnFilter = (FSButton) findViewById(R.id.btnFilter);;
        btnNavTop = (FSButton) findViewById(R.id.btnNavTop);
        btnNavCenter = (FSButton) findViewById(R.id.btnNavCenter);
        btnNavDown = (FSButton) findViewById(R.id.btnNavDown);
        btnFilterAnim = (FSSlideAnimView) findViewById(R.id.btnFilterAnim);;
        imgLeagueLogo = (ImageView) findViewById(R.id.imgLeagueLogo);
        rvTeams = (RecyclerView) findViewById(R.id.rvTeams);

        //Set-up
        btnBack.setCustomClickListener(this);;
        btnNavTop.setCustomClickListener(this);;
        btnNavCenter.setCustomClickListener(this);;
        btnNavDown.setCustomClickListener(this);;
        btnFilter.setCustomClickListener(this);;

        btnConference.setParam(8, 0);
        btnLeague.setParam(8, 0);
        btnWorld.setParam(8, 0);
        btnClub.setParam(8, 0);
        btnFilterAnim.setParam(8, 0);

        btnConference.setOnClickListener(this);;
        btnLeague.setOnClickListener(this);;
        btnWorld.setOnClickListener(this);;
        btnClub.setOnClickListener(this);;

        // Starts at world scope with no role filter, which needs no team and so works for a free
        // agent. The highlight shown in the end is set by refreshSizeFilterButton inside
        // refreshPlayers.
        sizeFilter = FILTER_TYPE.FILTER_WORLD;
        selectMenuButton(btnWorld, false);
        positonFilter = null;

        //Set-up
        refreshPlayers();
        setLeagueLogo();

        // refreshPlayers has to run before this, since the adapter is built from players.
        initRecyclerView();
        rvTeams.scrollToPosition(0);
        adapter.setDataSet(players);

        // Jumps to the user player's row when it is in the freshly built list; otherwise the list
        // stays at the first row set just above.
        scrollToUser(true);

        // The help popup under this key is shown only until hasShownHelpPanel reports that it has
        // already been displayed.
        if(!hasShownHelpPanel("HELP_POPUP_WORLD_BEST")){displayHelpPanel("HELP_POPUP_WORLD_BEST");}
    }

    //region - Initialise -
    private void initRecyclerView()
    {
        // Adapter and layout manager are kept in fields because onClick, the position dialog and
        // scrollToUser use them later.
        adapter = new WorldBestAdapter(players, WorldsBestActivity.this);
        layoutManager = new SpeedyLinearLayoutManager(this, SpeedyLinearLayoutManager.VERTICAL, false);

        rvTeams.setLayoutManager(layoutManager);
        rvTeams.setItemAnimator(new DefaultItemAnimator());
        rvTeams.setHasFixedSize(true);
        rvTeams.setAdapter(adapter);
        // The position handed back is used as an index into players, so it relies on the adapter
        // holding that same list. A player without a team gives neither a sound nor navigation.
        adapter.setItemClickListener((view, position) -> {

            FootyPlayer p = players.get(position);

            if(p.team != null){
                SoundPoolPlayer.playBeep(WorldsBestActivity.this, 0);
                Intent intent = new Intent(WorldsBestActivity.this, TeamActivity.class);
                // TeamActivity receives the team as its UUID in the teamUUID extra, not as the
                // object itself.
                intent.putExtra("teamUUID", p.team.getTeamUUID());
                startActivity(intent);
            }
        });
    }
    //endregion

    @Override
    public void onClick(View v)
    {
        // Scopes other than world need the user player's team; when it is null an error dialog
        // appears and the scope and list stay as they were.
        switch (v.getId()){
            default:break;

            case R.id.btnClub:
                if(FSApp.userManager.userPlayer.team == null)
                {
                    displayDialog(getResources().getString(R.string.WorldsBest_TeamError), false, null);
                    return;
                }

                // Clears the league, club and world highlights and shows the club one;
                // refreshPlayers then sets all four again from sizeFilter.
                clearMenuButtonSelection();
                selectMenuButton(btnClub, true);

                sizeFilter = FILTER_TYPE.FILTER_CLUB;
                refreshPlayers();
                adapter.setDataSet(players);
                break;

            case R.id.btnConference:
                if(FSApp.userManager.userPlayer.team == null)
                {
                    displayDialog(getResources().getString(R.string.WorldsBest_ConferenceError), false, null);
                    return;
                }

                clearMenuButtonSelection();
                selectMenuButton(btnClub, true);

                // After refreshPlayers runs, refreshSizeFilterButton shows the conference
                // highlight and hides the club one set just above.
                sizeFilter = FILTER_TYPE.FILTER_CONFERENCE;

                refreshPlayers();
                adapter.setDataSet(players);
                break;

            case R.id.btnLeague:
                if(FSApp.userManager.userPlayer.team == null)
                {
                    displayDialog(getResources().getString(R.string.WorldsBest_LeagueError), false, null);
                    return;
                }

                clearMenuButtonSelection();
                selectMenuButton(btnLeague, true);

                sizeFilter = FILTER_TYPE.FILTER_LEAGUE;
                refreshPlayers();
                adapter.setDataSet(players);
                break;

            case R.id.btnWorld:
                clearMenuButtonSelection();
                selectMenuButton(btnWorld, true);

                sizeFilter = FILTER_TYPE.FILTER_WORLD;
                refreshPlayers();
                adapter.setDataSet(players);
                break;
        }
    }

    /**
     * true plays the slide view's show animation and false its hide animation; this is how a scope
     * button looks selected.
     */
    private void selectMenuButton(FSSlideAnimView button, boolean showAnimation){
        if(showAnimation)
            button.showAnimation();
        else
            button.hideAnimation();
    }

    /**
     * Touches the league, club and world views only; the conference view is set by
     * refreshSizeFilterButton.
     */
    private void clearMenuButtonSelection()
    {
        selectMenuButton(btnLeague, false);
        selectMenuButton(btnClub, false);
        selectMenuButton(btnWorld, false);
    }

    /**
     * World scope, and any value not matched, use the fixed world title. The other three scopes
     * fill the WorldsBest_TeamTitle template through LanguageHelper with a one-element list
     * holding the league, conference or team name, so for them team must not be null.
     */
    private void refreshTitle()
    {
        Team team = FSApp.userManager.userPlayer.team;

        switch (sizeFilter)
        {
            case FILTER_WORLD:
            default:
                lblTitle.setText(getString(R.string.WorldsBest_WorldTitle));
                break;

            case FILTER_LEAGUE:
                String strLeagueTitle = getString(R.string.WorldsBest_TeamTitle);
                strLeagueTitle = LanguageHelper.get(strLeagueTitle, Arrays.asList(new String[]{team.getConference().league.getName()}));
                lblTitle.setText(strLeagueTitle);
                break;

            case FILTER_CONFERENCE:
                String strConferencetTitle = getString(R.string.WorldsBest_TeamTitle);
                strConferencetTitle = LanguageHelper.get(strConferencetTitle, Arrays.asList(new String[]{team.getConference().name}));
                lblTitle.setText(strConferencetTitle);
                break;

            case FILTER_CLUB:
                String strTeamTitle = getString(R.string.WorldsBest_TeamTitle);
                strTeamTitle = LanguageHelper.get(strTeamTitle, Arrays.asList(new String[]{team.getTeamName()}));
                lblTitle.setText(strTeamTitle);
                break;
        }
    }

    /**
     * Sets each of the four scope views explicitly, so exactly one shows its selected animation
     * whatever state earlier clicks left behind.
     */
    private void refreshSizeFilterButton()
    {
        switch (sizeFilter)
        {
            case FILTER_WORLD:
            default:
                selectMenuButton(btnClub, false);
                selectMenuButton(btnConference, false);
                selectMenuButton(btnLeague, false);
                selectMenuButton(btnWorld, true);
                break;

            case FILTER_LEAGUE:
                selectMenuButton(btnClub, false);
                selectMenuButton(btnConference, false);
                selectMenuButton(btnLeague, true);
                selectMenuButton(btnWorld, false);
                break;

            case FILTER_CONFERENCE:
                selectMenuButton(btnClub, false);
                selectMenuButton(btnConference, true);
                selectMenuButton(btnLeague, false);
                selectMenuButton(btnWorld, false);
                break;

            case FILTER_CLUB:
                selectMenuButton(btnClub, true);
                selectMenuButton(btnConference, false);
                selectMenuButton(btnLeague, false);
                selectMenuButton(btnWorld, false);
                break;
        }
    }

    /**
     * A free agent gets the bundled generic league drawable; anyone else gets the logo of the
     * league that the team's conference belongs to.
     */
    private void setLeagueLogo() {

        Drawable logoImage;

        if(FSApp.userManager.userPlayer.isFreeAgent()){
            logoImage = getDrawable(R.drawable.genericleaguepro);
        }else{
            logoImage = FSApp.userManager.userPlayer.team.getConference().league.getLogo();
        }

        imgLeagueLogo.setImageDrawable(logoImage);
    }

    /**
     * The badge on the filter button shows whenever a role filter is active.
     */
    private void refreshPositionFilterButton(){
        if(positonFilter == null){
            btnFilterAnim.hideAnimation();
        }else{
            btnFilterAnim.showAnimation();
        }
    }

    /**
     * Works in two stages: choose the pool for the current scope, then keep only players of the
     * chosen role and sort them by reputation through SortHelper. It also refreshes the scope
     * highlights, role badge and title, so callers only need to pass players to the adapter. For
     * example, a conference pool of 30 with 4 players in the chosen role yields a sorted list of
     * 4, which then bounds the navigation buttons.
     */
    private void refreshPlayers()
    {
        ArrayList<FootyPlayer> tmpPlayers;

        switch (sizeFilter)
        {
            case FILTER_WORLD:
            default:
                tmpPlayers = FSApp.userManager.gameData.getAllPlayers(true);
                break;

            case FILTER_LEAGUE:
                tmpPlayers = FSApp.userManager.gameData.getAllPlayersInLeague(
                        FSApp.userManager.userPlayer.team.getConference().league);
                break;

            case FILTER_CONFERENCE:
                tmpPlayers = FSApp.userManager.gameData.getAllPlayersInConference(
                       FSApp.userManager.userPlayer.team.getConference());
                break;

            case FILTER_CLUB:
                // Club scope reads the team's own player list instead of querying gameData.
                tmpPlayers = FSApp.userManager.userPlayer.team.getPlayers();
                break;
        }

        if(positonFilter == null)
        {
            this.players = SortHelper.sortFootyPlayerByReputation(tmpPlayers);
        }
        else
        {
            ArrayList<FootyPlayer> tmpPlayerList = new ArrayList<>();

            for(FootyPlayer p : tmpPlayers)
            {
                // Roles are compared with ==, so a player matches only when it holds that same
                // PersonRole instance.
                if(p.role == positonFilter)
                    tmpPlayerList.add(p);
            }

            this.players = SortHelper.sortFootyPlayerByReputation(tmpPlayerList);
        }

        refreshSizeFilterButton();
        refreshPositionFilterButton();
        refreshTitle();
    }

    @Override
    public void onCustomClick(View v)
    {
        // The navigation buttons act only on a non-empty list; on an empty one scrollToBottom
        // would target index -1.
        switch (v.getId())
        {
            default:break;

            case R.id.btnFilter:

                // The dialog callback replaces the role filter, then rebuilds and reloads the
                // list. The final refreshPositionFilterButton call repeats what refreshPlayers has
                // already done.
                FSPositionDialog closeAppDialog = new FSPositionDialog(WorldsBestActivity.this, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, (dialog, position) -> {
                    positonFilter = position;
                    refreshPlayers();
                    adapter.setDataSet(players);
                    refreshPositionFilterButton();
                });

                closeAppDialog.show();

                break;

            case R.id.btnNavTop:
                if(players.size() > 0)
                    scrollToTop(true);
                break;

            case R.id.btnNavCenter:
                if(players.size() > 0)
                    scrollToUser(true);
                break;

            case R.id.btnNavDown:
                if(players.size() > 0)
                    scrollToBottom(true);
                break;

            case R.id.btnBack:
                // Closes this screen and returns to whichever activity opened it.
                finish();
                break;
        }
    }

    /**
     * Moves straight to the first row.
     */
    private void scrollToTop(boolean smooth){
        int scrollToPos = 0;

        rvTeams.scrollToPosition(scrollToPos);
    }

    private void scrollToUser(boolean smooth){

        // indexOf matches through FootyPlayer.equals. It returns -1 when the user player has been
        // left out, for example by a role filter the user does not match.
        int scrollToPos = players.indexOf(FSApp.userManager.userPlayer);

        if (scrollToPos != -1) {
            // Centre the user's row once the list has been laid out
            final int finalScrollToPos = scrollToPos;
            rvTeams.post(() -> {

                // An offset of half the view height puts the row's top at the vertical middle; in
                // a 1200-pixel list the row starts 600 pixels down.
                layoutManager.scrollToPositionWithOffset(finalScrollToPos, rvTeams.getHeight() / 2);
            });

        }
    }

    private void scrollToBottom(boolean smooth){
        // Last index, so with 25 players it is 24. Callers guard against an empty list, where this
        // would be -1.
        int scrollToPos = players.size() -1;

        rvTeams.scrollToPosition(scrollToPos);
    }

    /**
     * Reset and save both follow GameFactory.isOkToSave. When saving is allowed the screen saves
     * in the background and is not reset on return; otherwise it is reset on return and not saved.
     */
    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }
}
