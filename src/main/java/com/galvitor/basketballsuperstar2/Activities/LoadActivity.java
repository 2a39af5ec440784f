/*
 * Splash screen that plays the logo frame animation and starts reading remote config in the
 * background. After a two-second progress-bar animation it opens the main menu and finishes
 * itself, so Back does not return here.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSProgressBar;

import m.i.n.i;

public class LoadActivity extends BaseActivity {

	private FSProgressBar fsprogressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		i.onCreate(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		fsprogressBar = (FSProgressBar) findViewById(R.id.fsprogressBar);

		ImageView logoImageView = (ImageView) findViewById(R.id.logoView);
		logoImageView.setImageResource(R.drawable.logo_animation);
		// The cast only holds while logo_animation is a frame-animation drawable.
		AnimationDrawable frameAnimation = (AnimationDrawable) logoImageView
				.getDrawable();
		frameAnimation.start();

		FSApp.remoteConfigFactory.readConfigInBackgroundThread();
		fsprogressBar.startAnimation(2000, () -> {
			startActivity(new Intent(this, MainMenuActivity.class));
			finish();
		});
	}
}
