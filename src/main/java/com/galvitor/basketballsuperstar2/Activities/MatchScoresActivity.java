/*
 * Lists match results for one conference, drawn from the reports in GlobalTemp.matchReports.
 * refreshReports is the central path. It records the current conference and picks a title and logo
 * from the playoff state. It then filters and sorts the reports, hands them to the adapter, and
 * centres the user's own match. The home button returns to the user's conference. The region
 * button opens ConferenceSelectActivity; on an OK result the list reloads for
 * GlobalTemp.conference.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.MatchScoresAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.FixtureType;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Other.domain.Match.MatchReport;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.SpeedyLinearLayoutManager;

import java.util.ArrayList;

public class MatchScoresActivity extends BaseActivity implements View.OnClickListener
{
    private String ROW_ID_MATCH_HEADER = "ROW_ID_MATCH_HEADER";
    private String ROW_ID_MATCH = "ROW_ID_MATCH";
    private String ROW_ID_INFO = "ROW_ID_INFO";
    private RecyclerView mRecyclerView;
    private SpeedyLinearLayoutManager layoutManager;
    private TextView tvTitle;
    private ImageView imgFlag;
    private MatchScoresAdapter adapter;
    Conference conference;
    String regionFilter;

    ArrayList<MatchReport> matchReports;
    ArrayList<MatchReport> conferenceReports;

    /**
     * Non-all-star fixtures are kept by the home team's conference. During playoffs any conference
     * in the same league qualifies; otherwise it must be the same Conference object. When
     * includeAllStar is set, an all-star fixture is kept only if its home team UUID matches the
     * league's east all-star UUID by ==. The result is sorted by play order.
     */
    private ArrayList<MatchReport> getReportsForConference(Conference conf, boolean includeAllStar)
    {
        ArrayList<MatchReport> rpts = new ArrayList<>();

        for (MatchReport r : matchReports)
        {
            if (r.fixture.fixtureType != FixtureType.FIXTURE_TYPE_ALL_STAR)
            {
                if (isPlayoffInProgress())
                {
                    if (r.fixture.getHomeTeam().getConference().league == conf.league)
                    {
                        rpts.add(r);
                    }
                }
                else if (r.fixture.getHomeTeam().getConference() == conf)
                {
                    rpts.add(r);
                }
            }

            if (includeAllStar && r.fixture.fixtureType == FixtureType.FIXTURE_TYPE_ALL_STAR && conf.league.allStarEastTeamUUID == r.fixture.getHomeTeamUUID())
            {
                rpts.add(r);
            }
        }

        return SortHelper.sortMatchReportsByPlayOrder(rpts);
    }

    private ArrayList<MatchReport> getReportsForType(FixtureType type)
    {
        ArrayList<MatchReport> matchReports = new ArrayList<>();

        for (MatchReport r : this.matchReports)
        {
            if (r.fixture.fixtureType == type)
            {
                matchReports.add(r);
            }
        }

        return SortHelper.sortMatchReportsByPlayOrder(matchReports);
    }

    /**
     * Index of the first report that involves the user's team. Falls back to 0, the top row, when
     * the user did not play in this conference.
     */
    private int getUserTeamIndex()
    {
        for (int i = 0; i < conferenceReports.size(); i++)
        {
            MatchReport rpt = conferenceReports.get(i);
            if (rpt.fixture.involvesTeam(FSApp.userManager.userPlayer.team))
            {
                return i;
            }
        }

        return 0;
    }

    /**
     * Implies isPlayoffInProgress, which is why refreshReports tests this one first; otherwise a
     * finished final would get the playoff title.
     */
    private boolean isAllStar()
    {
        return isPlayoffInProgress() && conference.league.playoffHandler.isFinalFinished();
    }

    private boolean isPlayoffInProgress()
    {
        // A league holds a playoff handler only while playoffs exist, so null means regular
        // season.
        return conference.league.playoffHandler != null;
    }

    private void refreshReports(Conference conference, boolean scrollToUser)
    {
        this.conference = conference;
        if (isAllStar())
        {
            tvTitle.setText(String.format("%s %s", conference.league.getName(), getString(R.string.MiscResults)));
            imgFlag.setImageDrawable(conference.league.getLogo());
        }
        else if (isPlayoffInProgress())
        {
            tvTitle.setText(String.format("%s %s %s", conference.league.getName(), getString(R.string.Misc_Playoff), getString(R.string.MiscResults)));
            imgFlag.setImageDrawable(conference.league.getLogo());
        }
        else
        {
            tvTitle.setText(String.format("%s %s", conference.name, getString(R.string.MiscResults)));
            imgFlag.setImageDrawable(conference.getLogo());
        }

        conferenceReports = getReportsForConference(conference, true);
        adapter.setDataSet(conferenceReports);
        adapter.notifyDataSetChanged();

        if (scrollToUser)
        {
            scrollToUserTeam(true);
        }
    }

    private void scrollToRow(int row, boolean animate)
    {
        // Posted so the RecyclerView has been laid out and getHeight is real. An offset of half
        // the height places the row's top at the vertical middle.
        mRecyclerView.post(() ->
        {
            layoutManager.scrollToPositionWithOffset(row, mRecyclerView.getHeight() / 2);
        });
    }

    private void scrollToUserTeam(boolean animate)
    {
        // Skips scrolling when the filter left nothing to show.
        if (conferenceReports.size() == 0)
        {
            return;
        }

        scrollToRow(getUserTeamIndex(), animate);
    }

    @Override
    public boolean isResetOnForeground()
    {
        return !GameFactory.isOkToSave();
    }

    @Override
    public boolean isSaveOnBackground()
    {
        return false;
    }

    @Override
    public void onClick(View view)
    {
        // Every click beeps, including the ones that close the screen.
        SoundPoolPlayer.playBeep(this, 0);

        if (view.getId() == R.id.btnNext)
        {
            finish();
        }
        else if (view.getId() == R.id.fmHome)
        {
            regionFilter = null;
            refreshReports(FSApp.userManager.userPlayer.team.getConference(), true);
        }
        else if (view.getId() == R.id.fmSelectRegion)
        {
            Intent i = new Intent(this, ConferenceSelectActivity.class);
            i.putExtra("region", GameGlobals.REGION_USA_COUNTRY_CODE);
            i.putExtra("leagueSelectMode", false);
            conferenceResultListener.launch(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_scores);
        findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.fmHome).setOnClickListener(this);
        findViewById(R.id.fmSelectRegion).setOnClickListener(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.rvScores);
        imgFlag = (ImageView) findViewById(R.id.imgFlag);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        // Both values come through GlobalTemp; MatchRewardActivity sets the conference just before
        // starting this activity.
        matchReports = GlobalTemp.matchReports;
        conference = GlobalTemp.conference;

        // The adapter starts empty and must be attached before refreshReports, which fills it with
        // the conference's reports.
        adapter = new MatchScoresAdapter(new ArrayList<>(), this);
        layoutManager = new SpeedyLinearLayoutManager(this, SpeedyLinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        refreshReports(conference, true);

        adapter.setItemClickListener((view, position) ->
        {

        });

        regionFilter = null;

        displayHelpPanel("HELP_POPUP_SCORES");
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. -1 is Activity.RESULT_OK; any other result leaves the list unchanged.
     */
    ActivityResultLauncher<Intent> conferenceResultListener = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
    {
        if (result.getResultCode() == -1)
        {
            refreshReports(GlobalTemp.conference, true);
        }
    });
}
