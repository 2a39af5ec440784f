/*
 * Shows the event left in TempStorer.event with up to four response buttons, then walks the player
 * through one choice. A tap on a button goes to selectResp, which checks cost, hides the other
 * buttons and swaps the description panel for a reward panel listing the chosen response's actions
 * in a three-column grid. The overlay then becomes tappable, and onClick fires the chosen response
 * and finishes. isRespSelected blocks a second choice, and responseSelected carries the choice
 * from selectResp to onClick.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.EventAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.TempStorer;

import java.io.File;
import java.util.ArrayList;

public class EventActivity extends BaseActivity implements View.OnClickListener{

	// private useful data from transfered data
	private Event event;
	private TextView viewDesc;
	private TextView lblRewardDesc;
	private CardView btnResp1;
	private CardView btnResp2;
	private CardView btnResp3;
	private CardView btnResp4;
	private LinearLayout viewParent;
	private LinearLayout viewRewardParent;
	private View vOverlay;

	private RecyclerView rewardCollectionView;

	private ImageView imgResp1;
	private ImageView imgResp2;
	private ImageView imgResp3;
	private ImageView imgResp4;
	private TextView tvResp1;
	private TextView tvResp2;
	private TextView tvResp3;
	private TextView tvResp4;

	/**
	 * Read from the launching intent, defaulting to false; it decides whether the activity
	 * finishes with RESULT_OK or RESULT_CANCELED.
	 */
	boolean gameEvent = false;

	/**
	 * Starts empty and is handed to the adapter; selectResp later replaces the adapter's data with
	 * the chosen response's actions.
	 */
	private ArrayList<ResponseAction> actions = new ArrayList<>();

	private EventAdapter adapter;

	@Override
	public boolean isResetOnForeground() {return !GameFactory.isOkToSave();}

	/**
	 * No save is done while an event screen is in the background, whatever GameFactory allows.
	 */
	@Override
	public boolean isSaveOnBackground() {return false;}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Standard Android onCreate method
		// Here we create our UI, do our layout inflating,
		// instantiate and initialize our variables, and
		// do any other first time loading that we need to
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_event);
		
		// get useful data from transfered data
		event = TempStorer.event;
		gameEvent = getIntent().getBooleanExtra("gameEvent",false);

		// Without an event there is nothing to show, and the later setup reads event.responses, so
		// the activity closes and returns before touching any views.
		if(event == null){
			finish();
			return;
		}
		
		//Store the view objects
		viewParent = findViewById(R.id.viewParent);
		viewRewardParent = findViewById(R.id.viewRewardParent);
		viewDesc = findViewById(R.id.viewDesc);
		lblRewardDesc = findViewById(R.id.lblRewardDesc);
		btnResp1 = findViewById(R.id.btnResp1);
		btnResp2 = findViewById(R.id.btnResp2);
		btnResp3 = findViewById(R.id.btnResp3);
		btnResp4 = findViewById(R.id.btnResp4);
		vOverlay = findViewById(R.id.vOverlay);


		imgResp1 = findViewById(R.id.imgResp1);
		imgResp2 = findViewById(R.id.imgResp2);
		imgResp3 = findViewById(R.id.imgResp3);
		imgResp4 = findViewById(R.id.imgResp4);

		tvResp1 = findViewById(R.id.tvResp1);
		tvResp2 = findViewById(R.id.tvResp2);
		tvResp3 = findViewById(R.id.tvResp3);
		tvResp4 = findViewById(R.id.tvResp4);


		// The overlay starts hidden and unclickable because its click handler calls into
		// responseSelected, which stays null until a response has been chosen.
		vOverlay.setClickable(false);
		vOverlay.setVisibility(View.GONE);
		vOverlay.setOnClickListener(this);

		//here we get the display recycler view


		rewardCollectionView = findViewById(R.id.rewardCollectionView);

	    
	    // set click listeners
	    btnResp1.setOnClickListener(this);
	    btnResp2.setOnClickListener(this);
	    btnResp3.setOnClickListener(this);
	    btnResp4.setOnClickListener(this);


		initRecyclerView();
			    
	    // Pre populate the view elements
	    preAnim();
	    // preAnim and displyEvent both read event.responses; slots beyond the list size get no
	    // icon or text.
	    displyEvent(event);
	    
	    //prepare the views
	    viewRewardParent.setVisibility(View.GONE);
	    viewParent.setAlpha(1);
	    viewParent.setVisibility(View.VISIBLE);

		//variables
		responseSelected = null;
		viewParent.setClickable(false);
		viewRewardParent.setClickable(false);

	}

	private void initRecyclerView() {
		adapter = new EventAdapter(actions, this);

		// Three columns with spacing 10, matching the three-span grid layout manager below.
		RecyclerView.ItemDecoration itemDecoration = new GridSpacingItemDecoration(3, 10, true);

		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
		rewardCollectionView.setLayoutManager(mLayoutManager);

		rewardCollectionView.addItemDecoration(itemDecoration);
		rewardCollectionView.setItemAnimator(new DefaultItemAnimator());
		rewardCollectionView.setHasFixedSize(true);
		rewardCollectionView.setAdapter(adapter);

	}

	private EventResponse responseSelected;

	private void displyEvent(Event event){
		viewDesc.setText(event.text);
		
		// Each slot is filled only when the list is long enough; with two responses, resp3 and
		// resp4 stay null and setResponseView leaves those views untouched.
		EventResponse resp1 = (event.responses.size()>=1)?event.responses.get(0):null;
		EventResponse resp2 = (event.responses.size()>=2)?event.responses.get(1):null;
		EventResponse resp3 = (event.responses.size()>=3)?event.responses.get(2):null;
		EventResponse resp4 = (event.responses.size()>=4)?event.responses.get(3):null;
		
		setResponseView(imgResp1,tvResp1,resp1);
		setResponseView(imgResp2,tvResp2,resp2);
		setResponseView(imgResp3,tvResp3,resp3);
		setResponseView(imgResp4,tvResp4,resp4);
	}

	/**
	 * A name that points to an existing file is loaded from that path; anything else is looked up
	 * as an app resource name.
	 */
	private Drawable getIcon(String resName){
		File f = new File(resName);
		if (f.exists() && f.isFile())
			return ResourceUtil.getPathDrawable(resName);
		else
			return ResourceUtil.getDrawable(FSApp.appContext, resName);
	}
	
	private void setResponseView(ImageView imageView, TextView textView, EventResponse response){
		if(response==null)
			return;
		imageView.setImageDrawable(getIcon(response.icon));
		textView.setText(response.preText);
	}
	/**
	 * Passes when the event skips cost checks or the response has no money action (cost 0). A
	 * non-negative money value is a gain, so it passes too. A value of -500 becomes
	 * checkCanAfford(500, true, false).
	 */
	private boolean hasEnoughMoney(EventResponse response){
		if (!event.validateCost)
			return true;

		ResponseAction moneyAction = response.getMoneyAction();
		long cost = moneyAction==null?0:((Number)moneyAction.dataValue).longValue();
		if (cost>=0)
			return true;

		return checkCanAfford(-cost, true, false);
	}
	private void setRewards(){
		lblRewardDesc.setText(responseSelected.postText);
	}
	
	private boolean isRespSelected = false;
	
	/**
	 * Index is 1-based and matches the button number, so button 3 reads event.responses.get(2).
	 * The flag is raised before the money check so repeated taps are ignored. It is lowered again
	 * only when the player can't afford the choice, letting another response be tried.
	 */
	private void selectResp(int index){
		if(isRespSelected) return;
		isRespSelected = true;
		EventResponse response = event.responses.get(index-1);

		// check if we have enough money
		if(!hasEnoughMoney(response)){
			isRespSelected = false; // set the flag back to default, so that the user can select a different response.
			return;
		}


		SoundPoolPlayer.playBeep(this, 0);
		responseSelected = response;
		adapter.setDataSet(response.actions);

		// set reward descripton
		setRewards();
		
		// hide other three buttons
	    if(index!=4) hideResp(btnResp4);
	    if(index!=3) hideResp(btnResp3);
	    if(index!=2) hideResp(btnResp2);
	    if(index!=1) hideResp(btnResp1);
	    
	    // start animation to reward view
	    Animation anim = AnimationUtils.loadAnimation(EventActivity.this, R.anim.event_slide_right);
	    // When the description panel finishes sliding out, it is hidden and the reward panel is
	    // shown. The reward panel starts at alpha 0 and fades in over 100 ms while it slides in.
	    // Only then does the overlay become visible and clickable, so the response can't be fired
	    // before its rewards are on screen.
	    Animation.AnimationListener AnimL = new Animation.AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				viewParent.setAlpha(0);
				viewParent.setVisibility(View.GONE);
				viewRewardParent.setVisibility(View.VISIBLE);
				viewRewardParent.setAlpha(0);
				
				Animation anim = AnimationUtils.loadAnimation(EventActivity.this, R.anim.event_slide_left);
				viewRewardParent.startAnimation(anim);
				ObjectAnimator animF = ObjectAnimator.ofFloat(viewRewardParent, "alpha", 0f, 1f);
				animF.setDuration(100);
				animF.start();

				
				vOverlay.setClickable(true);
				vOverlay.setVisibility(View.VISIBLE);
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {}
			@Override
			public void onAnimationStart(Animation arg0) {}
	    };
	    anim.setAnimationListener(AnimL);
	    
	    // The panel slide starts 700 ms after the choice, after the other buttons have begun
	    // sliding down.
	    new Handler().postDelayed(new Runnable() {
		    @Override
		    public void run() {
				viewParent.startAnimation(anim);
			}
		}, 700);

	}
	@Override
	public void onClick(View view) {

		switch(view.getId()){
			// Clickability is dropped first so a quick second tap can't fire the response twice.
			// The optional selectedBlock is posted to the handler rather than run inline, so it
			// runs after this click handling and after finish() has been requested.
			case R.id.vOverlay:
				vOverlay.setClickable(false);

	        	// fire the response action event
				SoundPoolPlayer.playBeep(this, 0);
	        	responseSelected.responseSelected();
				if (responseSelected.selectedBlock!=null)
					new Handler().post(responseSelected.selectedBlock);
	    	
				Intent returnIntent = new Intent();
				
				if (gameEvent) {
					setResult(Activity.RESULT_OK, returnIntent);
					finish();
				} else {
					setResult(Activity.RESULT_CANCELED, returnIntent);
					finish();
				}
				break;

			// handle response button selection
			case R.id.btnResp1:
				selectResp(1);
				break;
			case R.id.btnResp2:
				selectResp(2);
				break;
			case R.id.btnResp3:
				selectResp(3);
				break;
			case R.id.btnResp4:
				selectResp(4);
				break;
		}
	}

	/**
	 * Alpha is set to 0 when the slide ends, leaving the button invisible in its place.
	 */
	private void hideResp(final View view){
		Animation animB = AnimationUtils.loadAnimation(this, R.anim.event_slide_down);
		animB.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				view.setAlpha(0);
			}
			@Override
			public void onAnimationRepeat(Animation arg0) {}
			@Override
			public void onAnimationStart(Animation arg0) {}
	    	
	    });
	    view.startAnimation(animB);
	}
	/**
	 * For slots with no response, width 0 plus GONE removes the button from the row entirely. The
	 * cast assumes the button's parent is a LinearLayout.
	 */
	private void hideRespView(final View view){
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
		params.width = 0;
		view.setLayoutParams(params);
		view.setVisibility(View.GONE);
	}	
	private void preAnim(){
		// Pre anim 
		
		//enable description view
	    viewDesc.setAlpha(0);
	    ObjectAnimator anim = ObjectAnimator.ofFloat(viewDesc, "alpha", 0f, 1f);
	    anim.setDuration(1200);
	    anim.start();	
	    
	    //start animation on response buttons
	    if(event.responses.size()>=1) btnResp1.setVisibility(View.VISIBLE);
	    if(event.responses.size()>=2) btnResp2.setVisibility(View.VISIBLE);
	    if(event.responses.size()>=3) btnResp3.setVisibility(View.VISIBLE);
	    if(event.responses.size()>=4) btnResp4.setVisibility(View.VISIBLE);
	 
	    // Fade-ins are staggered by 120 ms per slot, so four responses start at 0, 120, 240 and
	    // 360 ms.
	    if(event.responses.size()>=1) showRespView(btnResp1,0);
	    else hideRespView(btnResp1);
	    if(event.responses.size()>=2) showRespView(btnResp2,120);
	    else hideRespView(btnResp2);
	    if(event.responses.size()>=3) showRespView(btnResp3,240);
	    else hideRespView(btnResp3);
	    if(event.responses.size()>=4) showRespView(btnResp4,360);
	    else hideRespView(btnResp4);
	}
	/**
	 * The alpha animator's start delay and the handler delay use the same value, so the fade and
	 * the slide-up begin together.
	 */
	private void showRespView(final View view,final int delay){
		ObjectAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
		anim.setStartDelay(delay);
		anim.setDuration(300);
		anim.start();
	    new Handler().postDelayed(new Runnable() {
		    @Override
		    public void run() {
				Animation animA = AnimationUtils.loadAnimation(EventActivity.this, R.anim.event_slide_up);
				view.startAnimation(animA);
			}
		}, delay);

	}
}
