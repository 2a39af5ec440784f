/*
 * Intro screen that cross-fades two pairs of stacked ImageViews through ten intro images and
 * starts a new game when Next is pressed. timer1 reposts itself on timerHandler1 every ten
 * seconds, and onDestroy removes it so the loop ends with the activity. Next disables both
 * buttons, resets the start year, reloads game data, creates the new game and opens character
 * creation. onResume re-enables the buttons, or finishes the activity when the quit-and-exit flag
 * is set.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;

import java.util.Arrays;
import java.util.Random;
import java.util.Vector;

public class IntroActivity extends BaseActivity implements FSButton.CustomOnClickListener {
	private FSButton btnNext;
	private FSButton btnBack;
	ImageView slide_0;
	ImageView slide_1;

	ImageView slide_2;
	ImageView slide_3;

	/**
	 * Ten drawable ids; count indexes them for the first pair of slides, count1 for the second.
	 */
	Vector<Integer> drawables;
	int count=0;
	int count1=0;
	/**
	 * The visible view of each pair; the next image is loaded into the other view, which fades in
	 * while this one fades out.
	 */
	ImageView lastSlide;
	ImageView lastSlide1;

	private void enableAllButtons(boolean enabled){
		btnNext.setEnabled(enabled);
		btnBack.setEnabled(enabled);
	}
	
	private void initGame(){
		GameFactory.closeFactory();
		FSApp.userManager.gridLookupManager.buildGrids();
		
		FSApp.dataManager.loadData(IntroActivity.this);
	}


	private final Handler timerHandler1 = new Handler();
	private final Runnable timer1 = new Runnable() {
		public void run() {
			// Advances one image per tick and wraps at ten, e.g. 9 becomes 0.
			count = (count + 1) % 10;
			if (lastSlide == slide_0) {
				slide_1.setImageResource(drawables.get(count));
				slide_0.animate().alpha(0).setDuration(1000).start();
				slide_1.animate().alpha(1).setDuration(1000).start();
				lastSlide = slide_1;
			} else {
				slide_0.setImageResource(drawables.get(count));
				slide_1.animate().alpha(0).setDuration(1000).start();
				slide_0.animate().alpha(1).setDuration(1000).start();
				lastSlide = slide_0;
			}

			count1 = (count1 + 1) % 10;

			if (lastSlide1 == slide_2) {
				slide_3.setImageResource(drawables.get(count1));
				slide_2.animate().alpha(0).setDuration(1000).start();
				slide_3.animate().alpha(1).setDuration(1000).start();
				lastSlide1 = slide_3;
			} else {
				slide_2.setImageResource(drawables.get(count1));
				slide_3.animate().alpha(0).setDuration(1000).start();
				slide_2.animate().alpha(1).setDuration(1000).start();
				lastSlide1 = slide_2;
			}

			// Reposts itself, giving a ten-second cycle with one-second fades.
			timerHandler1.postDelayed(this, 10000);

		}
	};
	
	private void initSlider() {
		// View ids are offset by one from the field names: slide_0 holds R.id.slide_1, slide_3
		// holds R.id.slide_4.
		slide_0 = (ImageView) findViewById(R.id.slide_1);
		slide_1 = (ImageView) findViewById(R.id.slide_2);

		slide_2 = (ImageView) findViewById(R.id.slide_3);
		slide_3 = (ImageView) findViewById(R.id.slide_4);

		drawables = new Vector<Integer>();

		drawables.add(R.drawable.intro1);
		drawables.add(R.drawable.intro2);
		drawables.add(R.drawable.intro3);
		drawables.add(R.drawable.intro4);
		drawables.add(R.drawable.intro5);

		drawables.add(R.drawable.intro6);
		drawables.add(R.drawable.intro7);
		drawables.add(R.drawable.intro8);
		drawables.add(R.drawable.intro9);
		drawables.add(R.drawable.intro10);

		// Both starting images come from the first five; if the two draws match, count1 moves one
		// step within those five, e.g. both 4 gives count1 0, so the two pairs start on different
		// images.
		count = new Random(System.currentTimeMillis()).nextInt(5);

		count1 = new Random(System.currentTimeMillis()).nextInt(5);
		
		if (count == count1) {
			count1 = (count + 1) % 5;
		}
		slide_0.setImageResource(drawables.get(count));
		slide_2.setImageResource(drawables.get(count1));

		lastSlide = slide_0;
		lastSlide1 = slide_2;

		timerHandler1.postDelayed(timer1, 10000);
	}
	
	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		
		btnNext = (FSButton)findViewById(R.id.btnNext);
		btnNext.setCustomClickListener(this);
		
		btnBack = (FSButton)findViewById(R.id.btnBack);
		btnBack.setCustomClickListener(this);
		
		TextView lblDescr = (TextView)findViewById(R.id.lblDescr);
		// Inserts the player's starting age into the game description text.
		lblDescr.setText(LanguageHelper.get(getString(R.string.Intro_GameDesc),Arrays.asList(GameGlobals.PLAYER_STARTING_AGE+ "")));
		
		initSlider();
		
		// In developer mode a click on Next is triggered right away.
		if(GameGlobals.DEVELOPER_MODE_JUMP_TO_GAME){
			findViewById(R.id.btnNext).performClick();
		}
	}
	
	@Override
	public void onCustomClick(View v) {
		try {
			if(v.getId() == R.id.btnNext){
				Log.d("SB-DEBUG", "btnNext");
				enableAllButtons(false);
				
				// The option's start year is set before GameFactory resets its own, and initGame
				// runs before the new game is created.
				GameOptions.setStartYear(2025);
				
				GameFactory.resetStartYear();
				initGame();
				
				FSApp.userManager.newGame(this);
	
				startActivity(new Intent(IntroActivity.this, CreateCharacterActivity.class));
			} else if(v.getId() == R.id.btnBack){
				Log.d("SB-DEBUG", "btnBack");
				finish();
			}
		} catch (Exception e) {
			// Any exception from either button path shows error dialog 3.
			errorDialog(3, true);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Buttons disabled by Next are enabled again on return to this screen.
		enableAllButtons(true);
		
		if(GameGlobals.IS_QUIT_AND_EXIT){
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Stops the self-reposting slide timer so it does not run after the activity is gone.
		timerHandler1.removeCallbacks(timer1);
		super.onDestroy();
	}
}
