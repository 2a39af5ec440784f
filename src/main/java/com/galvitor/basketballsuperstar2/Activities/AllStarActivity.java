/*
 * Shows two all-star rosters side by side, each headed by its coach, using player and coach ids
 * passed in the launching intent. onCreate reads the extras and resolves the ids through
 * FSApp.userManager.gameData. It builds the left and right lists with the coach first, then
 * setupList binds three adapters to them. The continue button does nothing for the first second.
 * After that, a tap asks every adapter to close its animation and finishes the screen half a
 * second later. Meanwhile the background image slowly pulses in size for as long as the screen is
 * open.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.AllStarAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.CoachPerson;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;

import java.util.ArrayList;

public class AllStarActivity extends BaseActivity {

	TextView tvTitle;
	AllStarAdapter leftAdapter;
	AllStarAdapter rightAdapter;
	AllStarAdapter posAdapter;
	RecyclerView rvLeft;
	RecyclerView rvRight;
	RecyclerView rvPos;
	ImageView imgTitleLeft;
	ImageView imgTitleRight;
	ImageView imgBackground;
	LinearLayout btnContinue;
	/**
	 * Gate for the continue button; it starts false in onCreate and is set true by a handler
	 * posted with a 1000 ms delay.
	 */
	boolean okToContinue;

	/**
	 * Row lists handed to the adapters: the coach sits at index 0 and the side's players follow in
	 * the order the lookup returned them.
	 */
	ArrayList<FootyPlayer> left;
	ArrayList<FootyPlayer> right;

	ArrayList<FootyPlayer> eastPlayers;
	ArrayList<FootyPlayer> westPlayers;

	/**
	 * Scales the background from its current scale up to 1.06 on both axes over 7 seconds. REVERSE
	 * with INFINITE repeats makes it shrink back and grow again without end.
	 */
	private void animateInBackground() {
		PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.06f);
		PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.06f);
		ObjectAnimator bounceAnim = ObjectAnimator.ofPropertyValuesHolder(imgBackground, scaleX, scaleY);
		bounceAnim.setDuration(7000);
		bounceAnim.setRepeatCount(ObjectAnimator.INFINITE);
		bounceAnim.setRepeatMode(ObjectAnimator.REVERSE);
		bounceAnim.start();
	}

	private void setupList() {

		// The position column gets the same left list instance as leftAdapter, with 3 as its
		// second argument. Both adapters therefore read identical rows, and each column has its
		// own layout manager.
		posAdapter = new AllStarAdapter(left, 3, this);

		RecyclerView.LayoutManager posLayoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL,
				false);

		rvPos.setLayoutManager(posLayoutManager);
		rvPos.setItemAnimator(new DefaultItemAnimator());
		// Tells RecyclerView that adapter content changes will not alter the view's own size, so
		// it can skip relayout of the parent.
		rvPos.setHasFixedSize(true);
		rvPos.setAdapter(posAdapter);

		leftAdapter = new AllStarAdapter(left, 0, this);

		RecyclerView.LayoutManager leftLayoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL,
				false);

		rvLeft.setLayoutManager(leftLayoutManager);
		rvLeft.setItemAnimator(new DefaultItemAnimator());
		rvLeft.setHasFixedSize(true);
		rvLeft.setAdapter(leftAdapter);

		rightAdapter = new AllStarAdapter(right, 1, this);

		RecyclerView.LayoutManager rightLayoutManager = new LinearLayoutManager(this,
				LinearLayoutManager.VERTICAL,
				false);

		rvRight.setLayoutManager(rightLayoutManager);
		rvRight.setItemAnimator(new DefaultItemAnimator());
		rvRight.setHasFixedSize(true);
		rvRight.setAdapter(rightAdapter);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_allstar);

		btnContinue = (LinearLayout) findViewById(R.id.btnContinue);
		imgBackground = (ImageView) findViewById(R.id.imgBackground);
		imgTitleLeft = (ImageView) findViewById(R.id.imgTitleLeft);
		imgTitleRight = (ImageView) findViewById(R.id.imgTitleRight);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		rvLeft = (RecyclerView) findViewById(R.id.rvLeft);
		rvRight = (RecyclerView) findViewById(R.id.rvRight);
		rvPos = (RecyclerView) findViewById(R.id.rvPos);

		okToContinue = false;
		btnContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps during the first second after creation fall through and are ignored.
				if (okToContinue) {
					leftAdapter.closeAnimation();
					rightAdapter.closeAnimation();
					posAdapter.closeAnimation();
					// The 500 ms delay lets the three close animations play before finish()
					// removes the screen.
					Handler handler = new Handler();
					handler.postDelayed(() -> {
						finish();
					},500);
				}
			}
		});

		String leagueTitle = getIntent().getStringExtra("leagueTitle");
		String eastLogoPath = getIntent().getStringExtra("eastLogoPath");
		String westLogoPath = getIntent().getStringExtra("westLogoPath");

		ArrayList<Integer> eastPlayersUUIDs = getIntent().getIntegerArrayListExtra("eastPlayersUUIDs");
		ArrayList<Integer> westPlayersUUIDs = getIntent().getIntegerArrayListExtra("westPlayersUUIDs");

		// A missing coach extra yields 0, which is then used as the lookup key.
		int eastCoachUUID = getIntent().getIntExtra("eastCoachUUID", 0);
		int westCoachUUID = getIntent().getIntExtra("westCoachUUID", 0);

		// The title combines the league title, the localized all-star label and the current season
		// year plus one; a current year of 10 would show 11.
		tvTitle.setText(String.format("%s %s %d", leagueTitle, getString(R.string.AllStar_Title), FSApp.userManager.userSeason.getCurrentYear() + 1));

		// With an empty logo path the title image stays as the layout defines it.
		if (!eastLogoPath.isEmpty()) {
			imgTitleLeft.setImageDrawable(ResourceUtil.getDrawable(this, eastLogoPath));
		}

		if (!westLogoPath.isEmpty()) {
			imgTitleRight.setImageDrawable(ResourceUtil.getDrawable(this, westLogoPath));
		}

		eastPlayers = FSApp.userManager.gameData.getFootyPlayersWithUUIDs(eastPlayersUUIDs);
		westPlayers = FSApp.userManager.gameData.getFootyPlayersWithUUIDs(westPlayersUUIDs);

		CoachPerson eastCoach = FSApp.userManager.gameData.allManagers.get(eastCoachUUID);
		CoachPerson westCoach = FSApp.userManager.gameData.allManagers.get(westCoachUUID);

		// new ArrayList<>(...) copies the players, so inserting the coach does not change
		// eastPlayers. Inserting at index 0 shifts every player down one row.
		left = new ArrayList<>(eastPlayers);
		left.add(0, eastCoach);

		right = new ArrayList<>(westPlayers);
		right.add(0, westCoach);

		// Must run after left and right are built, because the adapters are constructed with these
		// lists.
		setupList();

		Handler handler = new Handler();
		handler.postDelayed(() -> {
			okToContinue = true;
		},1000);

		animateInBackground();

	}
}
