package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.EquipmentBootAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Equipment.EquipmentBoot;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SortHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Boot shop screen: lists the boots that can be bought, plus the one the user already owns, in a
 * two-column grid sorted by cost.
 */
public class EquipmentActivity extends BaseActivity {
	
	// Layout
	private TextView lblTitle;
	private TextView lblMoney;
	private RecyclerView rvBoots;
	private ArrayList<EquipmentBoot> allBoots;
	
	// Adapter
	private EquipmentBootAdapter bootsAdapter;
	
	// Override Methods
	@Override
	public boolean isSaveOnBackground() {return GameFactory.isOkToSave();}
	
	/**
	 * This is always the opposite of isSaveOnBackground, so on each trip to the background and
	 * back either a save or a reset applies.
	 */
	@Override
	public boolean isResetOnForeground() {return !GameFactory.isOkToSave();}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Standard Android onCreate method
		// Here we create our UI, do our layout inflating,
		// instantiate and initialize our variables, and
		// do any other first time loading that we need to
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_equipment);
		
		// Capture our view elements
		lblTitle = findViewById(R.id.lblTitle);
		lblMoney = findViewById(R.id.lblMoney);
		rvBoots = findViewById(R.id.rvBoots);
		
		// Capture our buttons
		FSButton btnBack = findViewById(R.id.btnBack);
		
		// Handle click listeners
		btnBack.setCustomClickListener(new FSButton.CustomOnClickListener() {
			@Override
			public void onCustomClick(View v) {finish();}
		});

		//-- Here we set up boot recycler view
		allBoots = new ArrayList<>();

		//-- init
		initRecyclerView();

		//-- now that we have a recycler view of boots, we can refresh the view
		refreshEquipment(true);
		refreshMoney(false);
		
		// Check if we have any help to show
		displayHelpPanel("HELP_POPUP_EQUIPMENT");
	}

	private void initRecyclerView() {
		//-- make a new adapter
		bootsAdapter = new EquipmentBootAdapter(allBoots, this);

		//-- created but not attached; the offsets below are used instead
		GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2,80,true);

		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);

		rvBoots.setLayoutManager(mLayoutManager);
		rvBoots.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				int position = parent.getChildAdapterPosition(view);
				// Even positions are the left column (10 outside, 80 toward the middle) and odd
				// positions mirror that, e.g. position 3 gets left 80 and right 10. If the
				// position is -1, then -1 % 2 is -1 in Java, so both sides get 80.
				outRect.left = (position % 2 == 0) ? 10 : 80;
				outRect.right = (position % 2 == 1) ? 10 : 80;
				outRect.top = 10;
				outRect.bottom = 10;
			}
		});

		rvBoots.setItemAnimator(new DefaultItemAnimator());
		rvBoots.setHasFixedSize(true);
		rvBoots.setAdapter(bootsAdapter);

		//-- initializer item click
		bootsAdapter.setItemClickListener((v, position) -> bootSelected(allBoots.get(position)));
	}

	/**
	 * Tapping the boot already owned only beeps. Any other boot is bought only after the
	 * affordability check and a confirm dialog.
	 */
	private void bootSelected(EquipmentBoot bootSelected) {
		//-- Ensure not hacked
		if (isHackLocked()) return;

		//-- if selected owned boot, ignore
		if (bootSelected == FSApp.userManager.userEquipment.userBoot) {
			SoundPoolPlayer.playBeep(this, 1);

			//-- Ensure can afford - this will prompt and return false if cant afford
		} else if (!checkCanAfford(bootSelected.cost, true, true)) {

		} else {
			//-- play sound
			SoundPoolPlayer.playBeep(this, 0);

			//-- Are we replacing a boot?
			if (FSApp.userManager.userEquipment.hasBoot()) {
				// The old boot is read before the dialog opens, so the prompt shows its matches
				// count and its image.
				EquipmentBoot oldBoot = FSApp.userManager.userEquipment.userBoot;

				// The replace text takes two arguments (old boot's matches, new cost); the plain
				// buy text below takes only the cost.
				new FSHorizontalImageDialog(EquipmentActivity.this, LanguageHelper.get(getString(R.string.Equipment_ReplaceFootwear),
						Arrays.asList(new String[]{"" + oldBoot.matches, Helper.moneyToShorthand(this, bootSelected.cost)})),
						oldBoot.image, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
						new AlertResultHandler() {
							@Override
							public void onYes() {
								//-- buy the boot
								FSApp.userManager.userEquipment.buyBoot(bootSelected, false);

								//-- refresh UI
								refreshMoney(true);
								// Passing false keeps the scroll position after a purchase; only
								// the first load jumps to the top.
								refreshEquipment(false);
							}

							@Override
							public void onNo() {
								//-- no implementation actually but need to override
							}
						}
				).show();

				// no boot to replace
			} else {
				//-- Are we sure we want to buy the boot?
				new FSHorizontalImageDialog(EquipmentActivity.this, LanguageHelper.get(getString(R.string.Equipment_BuyFootwear),
						Arrays.asList(new String[]{Helper.moneyToShorthand(this, bootSelected.cost)})),
						bootSelected.image, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
						new AlertResultHandler() {
							@Override
							public void onYes() {
								SoundPoolPlayer.playBeep(EquipmentActivity.this, 5);

								//-- buy our selected boot
								FSApp.userManager.userEquipment.buyBoot(bootSelected, false);

								//-- refresh the UI
								refreshMoney(true);
								refreshEquipment(false);
							}

							@Override
							public void onNo() {
								//-- no implementation but required
							}
						}
				).show();
			}

		}
	}

	/**
	 * Rebuilds the grid from the available equipment plus the owned boot, ordered by cost.
	 */
	private void refreshEquipment(boolean animateScroll) {
		//-- Here we manage our boot view.
		ArrayList<EquipmentBoot> allBoots = getBootEquipmentBoots(true);

		//-- Now we organize these suckers
		this.allBoots = SortHelper.sortEquipmentBootsByCost(new ArrayList<>(allBoots));

		//-- scroll to top of view
		if (animateScroll) rvBoots.scrollToPosition(0);

		//-- update adapter dataset
		bootsAdapter.setDataSet(this.allBoots);
	}

	/**
	 * This works on a copy, so adding the owned boot never changes equipmentAvailable itself.
	 */
	private ArrayList<EquipmentBoot> getBootEquipmentBoots(boolean addCurrentBoot) {
		//-- Here we get any purchaseable boots and add them to our primary set,
		//	then we see if we should add the user owned boots
		ArrayList<EquipmentBoot> allBoots =  new ArrayList<>(FSApp.userManager.userEquipment.equipmentAvailable);

		//-- If we have a boot we will add it to the end of our pile
		if (addCurrentBoot &&
				FSApp.userManager.userEquipment.hasBoot()) {
			allBoots.add(FSApp.userManager.userEquipment.userBoot);
		}

		//-- here we sort them by cost and return
		return SortHelper.sortEquipmentBootsByCost(allBoots);

	}

	/**
	 * Counts the label from the figure it shows now to the current balance. Only commas and "$"
	 * are stripped before parsing. If parsing fails, for example on an empty label at first load,
	 * the count starts from 0.
	 */
	private void refreshMoney(boolean animated) {
		final long userMoney = FSApp.userManager.userFinance.getBalance();
		float currentMoney;
		try {
			currentMoney = Float.parseFloat(lblMoney.getText().toString().replace(",","").replace("$",""));
		} catch (Exception e) {
			e.printStackTrace();
			currentMoney = 0;
		}
		
		final ValueAnimator anim = ValueAnimator.ofFloat(currentMoney, (float)userMoney);
		anim.addUpdateListener(updatedAnimation -> {
			float animated1 = Float.parseFloat(anim.getAnimatedValue().toString());
			lblMoney.setText(Helper.commasToMoney(this,(long)animated1));
		});
		// A duration of 0 sets the label straight to the final balance.
		anim.setDuration(animated ? 500 : 0);
		anim.start();
	
	}

}
