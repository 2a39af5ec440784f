/*
 * Shows a conference's award leaders for rebounds, assists, scoring or MVP. On a fresh launch that
 * asks for it, it also credits the user with team and conference honours. onCreate creates an
 * empty adapter, runs giveUserRewards at most once, starts in MVP mode and picks a default
 * conference. refreshConference is the single path that redraws the screen: it stores the
 * conference, rebuilds the sorted list with getAwardData, and updates the title, sort label and
 * adapter. The sort button cycles the mode, and the home frame jumps back to the user's
 * conference. The conference frame opens a chooser whose OK result is read from
 * GlobalTemp.conference, and Next opens EndOfYearActivity.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.AwardsAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.Conference;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Models.League;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.People.Agent.AgentClause;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GlobalTemp;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

public class AwardsActivity extends BaseActivity implements FSButton.CustomOnClickListener {

	View fmHome;
	View fmConferenceSelect;
	ImageView imgFlag;
	FSButton btnSort;
	TextView tvTitle;
	RecyclerView rvAwards;
	AwardsAdapter adapter;

	/**
	 * Holds one of the DISPLAY_MODE_ constants; it is 0 (rebounds) until onCreate sets MVP.
	 */
	int displayMode;
	boolean giveRewards;

	/**
	 * The conference on screen; refreshConference overwrites it, and refreshTitle reads it.
	 */
	Conference conference = null;

	ArrayList<FootyPlayer> sortedAwards;

	/**
	 * btnSortPressed cycles through these in the order rebounds, assists, score, MVP, then back to
	 * rebounds.
	 */
	public static final int DISPLAY_MODE_REBOUNDS = 0;
	public static final int DISPLAY_MODE_ASSISTS = 1;
	public static final int DISPLAY_MODE_SCORE = 2;
	public static final int DISPLAY_MODE_MVP = 3;

	/**
	 * Registered as a field initializer so the launcher exists before the activity starts. Only
	 * RESULT_OK reloads, using the conference the chooser left in GlobalTemp and keeping the
	 * current display mode; a cancel leaves the screen unchanged.
	 */
	ActivityResultLauncher<Intent> conferenceResultListener =
			registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
					result -> {
						if (result.getResultCode() == Activity.RESULT_OK) {

							refreshConference(GlobalTemp.conference, displayMode);

						}
					});

	/**
	 * Advances to the next mode and redraws the same conference; for example, MVP (3) becomes
	 * rebounds (0). Any unexpected value jumps to assists.
	 */
	private void btnSortPressed() {
		switch (displayMode) {
			case DISPLAY_MODE_REBOUNDS: {
				displayMode = DISPLAY_MODE_ASSISTS;
				break;
			}
			case DISPLAY_MODE_ASSISTS: {
				displayMode = DISPLAY_MODE_SCORE;
				break;
			}
			case DISPLAY_MODE_SCORE: {
				displayMode = DISPLAY_MODE_MVP;
				break;
			}
			case DISPLAY_MODE_MVP: {
				displayMode = DISPLAY_MODE_REBOUNDS;
				break;
			}
			default: {
				displayMode = DISPLAY_MODE_ASSISTS;
				break;
			}
		}
		refreshConference(conference, displayMode);
	}

	/**
	 * Builds one entry per team, that team's best player in the chosen category, then sorts those
	 * entries by the same statistic. A conference of 8 teams therefore yields 8 rows. An unknown
	 * mode is treated as rebounds for both the pick and the sort, so they stay consistent.
	 */
	private ArrayList<FootyPlayer> getAwardData(Conference c, int mode) {

		ArrayList<FootyPlayer> awardData = new ArrayList<>();

		// Pick out data depending on mode
		for (Team team : c.getTeams()) {
			switch (mode) {
				case DISPLAY_MODE_ASSISTS: {
					awardData.add(team.pickBestAssist());
					break;
				}
				case DISPLAY_MODE_MVP: {
					awardData.add(team.pickMVP());
					break;
				}
				case DISPLAY_MODE_SCORE: {
					awardData.add(team.pickBestScorer());
					break;
				}
				case DISPLAY_MODE_REBOUNDS:
				default: {
					awardData.add(team.pickBestRebound());
					break;
				}
			}
		}

		switch (mode) {
			case DISPLAY_MODE_ASSISTS: {
				return SortHelper.sortPlayersByTotalAssists(awardData);
			}
			case DISPLAY_MODE_MVP: {
				return SortHelper.sortPlayersByPerformanceRating(awardData);
			}
			case DISPLAY_MODE_SCORE: {
				return SortHelper.sortPlayersByTotalPoints(awardData);
			}
			case DISPLAY_MODE_REBOUNDS:
			default: {
				return SortHelper.sortPlayersByTotalRebound(awardData);
			}
		}
	}

	/**
	 * Chooses the conference to show first. It tries the user's current team, then the user's
	 * favourite team. Failing both, it uses the first conference of the first league in the USA
	 * region.
	 */
	private Conference getDefaultConference() {
		// We want to find the conference this user is playing in
		// or a conference with players he would recognise if he was a fan
		if (FSApp.userManager.userPlayer.team != null) {
			return FSApp.userManager.userPlayer.team.getConference();
		} else {
			Team team = FSApp.userManager.userPlayer.getFavTeam();
			if (team != null) {
				return team.getConference();
			}
		}

		return FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE).getLeagues().get(0).getConferences().get(0);
	}

	/**
	 * Runs only when the user has a team, so the team and contract dereferences below are reached
	 * only in that case. The team MVP, top scorer, top assist and top rebound awards each bump a
	 * stat, grant achievements and may pay an agent bonus. The conference MVP does the same. The
	 * conference scoring, assist and rebound awards only bump a stat and grant an achievement.
	 */
	private void giveUserRewards() {
		// Award team and conference honours won by the user and pay any agent bonuses
		// keep in mind its a team award in some instances, conference etc in other instances
		if (!FSApp.userManager.userPlayer.hasTeam()) {
			return;
		}

		ContractOffer userContract = FSApp.userManager.userPlayer.currentContract;

		// Compares by reference: the award counts only when the pick returns the very object held
		// as userPlayer.
		if (FSApp.userManager.userPlayer.team.pickMVP() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_TEAM_MVP_AWARDS, 1);
			// Read after the increment, so the count includes this award. Going from 4 to 5
			// reaches both the 1-award and 5-award checks on this pass.
			int mvps = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_TEAM_MVP_AWARDS);
			if (mvps>=1) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_MVP_1);
			if (mvps>=5) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_MVP_5);
			if (mvps>=10) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_MVP_10);
			if (mvps>=25) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_MVP_25);
			if (mvps>=50) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_MVP_50);

			// When the contract carries this agent clause, the clause value is booked as a finance
			// entry. The same value, formatted with commas as money, is also inserted into the
			// localized message sent from the agent.
			if (userContract.hasAgentSkill(AgentClause.AGENT_SKILL_TEAM_MVP_BONUS)) {
				FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_TEAM_MVP_BONUS, userContract.getAgentValue(AgentClause.AGENT_SKILL_TEAM_MVP_BONUS));
				FSApp.userManager.userMessages.addMessage("Agent", LanguageHelper.get(getString(R.string.Awards_ContractTeamMVP), Arrays.asList(Helper.commasToMoney(this,userContract.getAgentValue(AgentClause.AGENT_SKILL_TEAM_MVP_BONUS)))));
			}
		}

		if (FSApp.userManager.userPlayer.team.pickBestScorer() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_TEAM_TOP_SCORER_AWARDS, 1);
			FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_TOP_SCORER);

			if (userContract.hasAgentSkill(AgentClause.AGENT_SKILL_TOP_SCORER_BONUS)) {
				FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_TOP_SCORER_BONUS, userContract.getAgentValue(AgentClause.AGENT_SKILL_TOP_SCORER_BONUS));
				FSApp.userManager.userMessages.addMessage("Agent", LanguageHelper.get(getString(R.string.Awards_ContractTeamTopScore), Arrays.asList(Helper.commasToMoney(this,userContract.getAgentValue(AgentClause.AGENT_SKILL_TOP_SCORER_BONUS)))));
			}
		}

		if (FSApp.userManager.userPlayer.team.pickBestAssist() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_TEAM_TOP_ASSIST_AWARDS, 1);
			FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_TOP_ASSIST);

			if (userContract.hasAgentSkill(AgentClause.AGENT_SKILL_TOP_ASSIST_BONUS)) {
				FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_TOP_ASSIST_BONUS, userContract.getAgentValue(AgentClause.AGENT_SKILL_TOP_ASSIST_BONUS));
				FSApp.userManager.userMessages.addMessage("Agent", LanguageHelper.get(getString(R.string.Awards_ContractTeamTopAssists), Arrays.asList(Helper.commasToMoney(this,userContract.getAgentValue(AgentClause.AGENT_SKILL_TOP_ASSIST_BONUS)))));
			}
		}

		if (FSApp.userManager.userPlayer.team.pickBestRebound() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_TEAM_TOP_REBOUND_AWARDS, 1);
			FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_TEAM_TOP_REBOUND);

			if (userContract.hasAgentSkill(AgentClause.AGENT_SKILL_TOP_REBOUND_BONUS)) {
				FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_TOP_REBOUND_BONUS, userContract.getAgentValue(AgentClause.AGENT_SKILL_TOP_REBOUND_BONUS));
				FSApp.userManager.userMessages.addMessage("Agent", LanguageHelper.get(getString(R.string.Awards_ContractTeamTopRebound), Arrays.asList(Helper.commasToMoney(this,userContract.getAgentValue(AgentClause.AGENT_SKILL_TOP_REBOUND_BONUS)))));
			}
		}

		if (FSApp.userManager.userPlayer.team.getConference().pickMVP() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_CONF_MVP_AWARDS, 1);
			int mvps = FSApp.userManager.userStats.getInt(GameGlobals.STATS_BBALL_CONF_MVP_AWARDS);

			if (mvps>=1) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONFERENCE_MVP_1);
			if (mvps>=5) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONFERENCE_MVP_5);
			if (mvps>=10) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONFERENCE_MVP_10);
			if (mvps>=25) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONFERENCE_MVP_25);
			if (mvps>=50) FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONFERENCE_MVP_50);

			if (userContract.hasAgentSkill(AgentClause.AGENT_SKILL_CONFERENCE_MVP_BONUS)) {
				FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_AGENT_CONFERENCE_MVP_BONUS, userContract.getAgentValue(AgentClause.AGENT_SKILL_CONFERENCE_MVP_BONUS));
				FSApp.userManager.userMessages.addMessage("Agent", LanguageHelper.get(getString(R.string.Awards_ContractConferenceMVP), Arrays.asList(Helper.commasToMoney(this,userContract.getAgentValue(AgentClause.AGENT_SKILL_CONFERENCE_MVP_BONUS)))));
			}
		}

		// Unlike the conference MVP, the conference scoring, assist and rebound honours carry no
		// agent bonus here.
		if (FSApp.userManager.userPlayer.team.getConference().pickBestScorer() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_CONF_TOP_SCORER_AWARDS, 1);
			FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONF_TOP_SCORER);
		}

		if (FSApp.userManager.userPlayer.team.getConference().pickBestAssist() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_CONF_TOP_ASSIST_AWARDS, 1);
			FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONF_TOP_ASSIST);
		}

		if (FSApp.userManager.userPlayer.team.getConference().pickBestRebound() == FSApp.userManager.userPlayer) {
			FSApp.userManager.userStats.incInt(GameGlobals.STATS_BBALL_CONF_TOP_REBOUND_AWARDS, 1);
			FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_CONF_TOP_REBOUND);
		}
	}

	/**
	 * The conference must be stored before refreshTitle, which reads the field.
	 * notifyDataSetChanged follows setDataSet so the list redraws with the new rows and mode.
	 */
	private void refreshConference(Conference c, int mode) {
		this.conference = c;
		sortedAwards = getAwardData(c, mode);
		refreshTitle();
		refreshDisplayButton(mode);
		adapter.setDataSet(sortedAwards, mode);
		adapter.notifyDataSetChanged();
	}

	private void refreshDisplayButton(int mode) {
		switch (mode) {
			case DISPLAY_MODE_ASSISTS: {
				btnSort.setText(getString(R.string.Awards_DisplayAssists));
				break;
			}
			case DISPLAY_MODE_MVP: {
				btnSort.setText(getString(R.string.Awards_DisplayMVP));
				break;
			}
			case DISPLAY_MODE_SCORE: {
				btnSort.setText(getString(R.string.Awards_DisplayScore));
				break;
			}
			case DISPLAY_MODE_REBOUNDS:
			default: {
				btnSort.setText(getString(R.string.Awards_DisplayRebounds));
				break;
			}
		}
	}

	private void refreshTitle() {
		imgFlag.setImageDrawable(conference.getLogo());
		tvTitle.setText(conference.name);
	}

	/**
	 * True when saving is not currently allowed or the user has no team.
	 */
	@Override
	public boolean isResetOnForeground() {
		return !GameFactory.isOkToSave() || !FSApp.userManager.userPlayer.hasTeam();
	}

	@Override
	public boolean isSaveOnBackground() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_awards);

		// A missing extra means rewards are given.
		giveRewards = getIntent().getBooleanExtra("giveRewards", true);

		btnSort = (FSButton) findViewById(R.id.btnSort);
		fmHome = findViewById(R.id.fmHome);
		fmConferenceSelect = findViewById(R.id.fmConferenceSelect);
		imgFlag = findViewById(R.id.imgFlag);
		tvTitle = findViewById(R.id.tvTitle);
		rvAwards = findViewById(R.id.rvAwards);

		FSButton btnNext = findViewById(R.id.btnNext);
		btnNext.setCustomClickListener(this);
		btnSort.setCustomClickListener(this);

		// Plays the beep on every tap but reloads only when the user has a team.
		fmHome.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SoundPoolPlayer.playBeep(AwardsActivity.this, 0);
					if (FSApp.userManager.userPlayer.team != null) {
						refreshConference(FSApp.userManager.userPlayer.team.getConference(), displayMode);
					}
				}
			});


		fmConferenceSelect.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SoundPoolPlayer.playBeep(AwardsActivity.this, 0);
						// Opens the chooser on the USA region with league selection turned off;
						// the result arrives in conferenceResultListener.
						Intent intent = new Intent(AwardsActivity.this, ConferenceSelectActivity.class);
						intent.putExtra("region", GameGlobals.REGION_USA_COUNTRY_CODE);
						intent.putExtra("leagueSelectMode", false);
						conferenceResultListener.launch(intent);
				}
			});

		// Created with an empty list and the field's initial mode of 0; the first
		// refreshConference replaces both.
		adapter = new AwardsAdapter(new ArrayList<>(), displayMode, this);
		RecyclerView.LayoutManager recyclerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

		rvAwards.setLayoutManager(recyclerLayoutManager);
		rvAwards.setItemAnimator(new DefaultItemAnimator());
		rvAwards.setHasFixedSize(true);
		rvAwards.setAdapter(adapter);

		// savedInstanceState is null only on a fresh creation. This keeps a recreated activity
		// from crediting stats, money and messages a second time.
		if (giveRewards && savedInstanceState == null) {
			giveUserRewards();
			giveRewards = false;
		}

		// Set the mode
		displayMode = DISPLAY_MODE_MVP;

		// When no conference has been set, getDefaultConference supplies the starting one.
		if (conference==null) {
			conference = getDefaultConference();
		}

		refreshConference(conference, displayMode);

		displayHelpPanel("HELP_POPUP_AWARDS");
	}

	@Override
	public void onCustomClick(View view) {
		int id = view.getId();
		// Both buttons share this listener and are told apart by view id. Next starts the
		// end-of-year screen and finishes this one so it is not left in the back stack.
		if (id == R.id.btnSort) {
			btnSortPressed();
		} else if (id == R.id.btnNext) {
			Intent returnIntent = new Intent(this, EndOfYearActivity.class);
			startActivity(returnIntent);
			finish();
		}
	}
}
