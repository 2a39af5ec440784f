/*
 * Collects a new player's name, nationality, position, favourite team, starting abilities and a
 * layered avatar, then creates the career from them. Nationality, team and abilities come back
 * from separate selection activities through result launchers that write into fields, and position
 * comes from a dialog callback. The avatar is a set of indices into resource tables from
 * FSAvatarView, which buttons cycle or the random button rolls, and initResources redraws every
 * layer from them. Pressing Next validates the fields, stores the character, starts a new season
 * and a hall-of-fame entry, and two seconds later replaces this screen with the message screen.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.PersonRole;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.AvatarContainer;
import com.galvitor.basketballsuperstar2.Models.Region;
import com.galvitor.basketballsuperstar2.Models.Team;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Career.HallOfFameHandler;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAvatarView;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSPositionDialog;
import com.galvitor.basketballsuperstar2.Utils.FSProgressIndicator;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class CreateCharacterActivity extends BaseActivity implements FSButton.CustomOnClickListener {

    //region STUFF

    // view group to animate
    private View eFirstname, eSurname, eNationality, ePosition, eFaveTeam, eAbility;

    /**
     * Skin and eyes are flat tables indexed by one value, while hair, eyebrows and facial hair are
     * indexed [color][type], and each type index must stay within the row of its current color.
     */
    private int[] skinIds;
    /**
     * These indices are what AvatarContainer stores when Next is pressed, so the saved avatar is
     * exactly what is on screen.
     */
    int curSkin = 1;
    private int [][] hairIds;
    int curHairColor  = 0, curHairType = 1;
    private int [] eyeIds;
    int curEye  = 0;
    private int [][] eyeBrowIds;
    int curEyeBrowColor = 0, curEyeBrowType = 0;
    private int [][] mustechIds;
    int curMustechColor = 0, curMustechType = 1;

    private FSButton btnAbility, btnPosition, btnFavTeam, btnNation, btnNext;
    private ImageView imageFace, imageHair, imageEye, imageEyeBrow, imagemustache;
    private EditText etFirstname, etSurname;

    /**
     * nationality, position and favTeam only drive validation and button labels, while
     * countryCode, role and favTeamUUID are the values handed to setUserCharacter.
     */
    private String nationality, position, favTeam, countryCode;
    private PersonRole role;
    private int favTeamUUID;
    private ArrayList<String> abilityKeys;

    //endregion

    //region LIFECYCLE

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no regions loaded the activity closes at once, before the layout or resource tables
        // are set up.
        if (FSApp.userManager.gameData.allRegions == null) {
            finish();
            return;
        }
        // Tables are loaded first because initResources and every avatar click handler index into
        // them.
        skinIds = FSAvatarView.getSkinResources();
        hairIds = FSAvatarView.getHairResources();
        eyeIds = FSAvatarView.getEyesResources();
        eyeBrowIds = FSAvatarView.getEyeBrowResources();
        mustechIds = FSAvatarView.getFacialHairResources();

        setContentView(R.layout.activity_create_character);

        // layout elements to highlight
        eFirstname = findViewById(R.id.eFirstname);
        eSurname = findViewById(R.id.eSurname);
        eNationality = findViewById(R.id.eNationality);
        ePosition = findViewById(R.id.ePosition);
        eFaveTeam = findViewById(R.id.eFaveTeam);
        eAbility = findViewById(R.id.eAbility);

        // avatar layers
        imageFace = findViewById(R.id.imageFace);
        imageHair = findViewById(R.id.imageHair);
        imageEye = findViewById(R.id.imageEye);
        imageEyeBrow = findViewById(R.id.imageEyeBrow);
        imagemustache = findViewById(R.id.imagemustache);

        // buttons and text boxes to collect input
        btnAbility = findViewById(R.id.btnAbility);
        btnPosition = findViewById(R.id.btnPosition);
        btnFavTeam =findViewById(R.id.btnFavTeam);
        btnNation = findViewById(R.id.btnNation);
        btnNext = findViewById(R.id.btnNext);
        etFirstname = findViewById(R.id.etFirstname);
        etSurname = findViewById(R.id.etSurname);

        ((FSButton) findViewById(R.id.btnNation)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnPosition)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnFavTeam)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnAbility)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnBack)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnSkin)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnHair)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnNext)).setCustomClickListener(this);

        findViewById(R.id.btnRandom).setOnClickListener(view -> {
            SoundPoolPlayer.playBeep(this, 0);
            generateRandomAvatar();
        });
        findViewById(R.id.btnHariColor).setOnClickListener(view -> {
            SoundPoolPlayer.playBeep(this, 0);
            // Changing hair color keeps the current type, so curHairType must also be valid in the
            // new color's row; with 3 colors, color 2 wraps back to 0.
            curHairColor = (curHairColor + 1) % hairIds.length;
            imageHair.setImageResource(hairIds[curHairColor][curHairType]);
        });
        findViewById(R.id.btnMustacheColor).setOnClickListener(view -> {
            SoundPoolPlayer.playBeep(this, 0);
            curMustechColor = (curMustechColor + 1) % mustechIds.length;
            imagemustache.setImageResource(mustechIds[curMustechColor][curMustechType]);
        });
        findViewById(R.id.btnEyebrowColor).setOnClickListener(view -> {
            SoundPoolPlayer.playBeep(this, 0);
            curEyeBrowColor = (curEyeBrowColor + 1) % eyeBrowIds.length;
            imageEyeBrow.setImageResource(eyeBrowIds[curEyeBrowColor][curEyeBrowType]);
        });
        ((FSButton) findViewById(R.id.btnEyebrow)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnEye)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnMustache)).setCustomClickListener(this);
        ((FSButton) findViewById(R.id.btnNext)).setCustomClickListener(this);

        // This developer shortcut fills every field validateForm checks with fixed values, random
        // abilities and a random avatar, then triggers the Next button.
        if (GameGlobals.DEVELOPER_MODE_JUMP_TO_GAME) {
            etFirstname.setText("Alex");
            etSurname.setText("Sample");
            nationality = "Scotland";
            role = PersonRole.CE;

            countryCode = "SCO";
            position = "Center";

            Team team = FSApp.userManager.gameData.findTeamInRegion("United States", "York Spartans");
            // If the named team is not found, the lookup falls back to UUID 0 for both the label
            // and the stored UUID.
            favTeam = FSApp.userManager.gameData.getTeamWithUUID(team == null ? 0 : team.getTeamUUID()).getTeamName();
            favTeamUUID = team == null ? 0 : team.getTeamUUID();

            btnFavTeam.setText(favTeam);

            abilityKeys = HelperMaths.pickRandomFromArray(UserAbilities.listAllAbilityKeys(this, false), CareerAbilityHandler.getInstance(this).getPractiseStars());
            generateRandomAvatar();
            findViewById(R.id.btnNext).performClick();
        } else {
            // Draws the avatar from the starting indices set in the field initializers.
            initResources();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Next is disabled while a character is being created, so it is re-enabled whenever this
        // screen returns to the front.
        btnNext.setEnabled(true);
        if (GameGlobals.IS_QUIT_AND_EXIT) finish();
    }

    //endregion

    //region UI STUFF

    private void blinkElement(View v) {
        // Fades from 1 to 0 over 100 ms, then plays back once to 1, so the view ends fully shown.
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "alpha", 1f, 0f);
        anim.setDuration(100);
        anim.setAutoCancel(true);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.setRepeatCount(1);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * A separator is added only when the builder already holds text, so keys [a, b] give "A, B",
     * and one key gives a name with no comma.
     */
    private String getAbilityString(List<String> abilityKeys){
        StringBuilder abilityString = new StringBuilder();
        for(String key : abilityKeys){
            String abilityDisplayName = UserAbilities.getAbilityDisplayName(this, key);
            if (!abilityString.toString().equals(""))
                abilityDisplayName = ", " + abilityDisplayName;
            abilityString.append(abilityDisplayName);
        }

        return abilityString.toString();
    }

    //endregion

    //region GAME LOGIC

    private boolean validateForm(){
        // Fields are checked in screen order and the method stops at the first gap, blinking only
        // that row. Names that contain only spaces pass, because the test is isEmpty alone.
        String firstName = etFirstname.getText().toString();
        String surName = etSurname.getText().toString();

        if(firstName.isEmpty()){
            blinkElement(eFirstname);
            return false;
        }
        if(surName.isEmpty()){
            blinkElement(eSurname);
            return false;
        }
        if(nationality == null || nationality.isEmpty()){
            blinkElement(eNationality);
            return false;
        }
        if(position == null || position.isEmpty()){
            blinkElement(ePosition);
            return false;
        }
        if(favTeam == null || favTeam.isEmpty()){
            blinkElement(eFaveTeam);
            return false;
        }
        if(abilityKeys == null || abilityKeys.size() == 0){
            blinkElement(eAbility);
            return false;
        }

        return true;
    }

    public void generateRandomAvatar(){
        // The generator is seeded from the clock, so two calls within the same millisecond roll
        // the same avatar.
        Random rng = new Random(System.currentTimeMillis());
        curSkin = rng.nextInt(skinIds.length);
        curHairColor = rng.nextInt(hairIds.length);
        // Each type is drawn from its chosen color's row, so rows of different lengths still give
        // a valid index.
        curHairType = rng.nextInt(hairIds[curHairColor].length);
        curEye = rng.nextInt(eyeIds.length);
        curEyeBrowColor = rng.nextInt(eyeBrowIds.length);
        curEyeBrowType = rng.nextInt(eyeBrowIds[curEyeBrowColor].length);
        curMustechColor = rng.nextInt(mustechIds.length);
        curMustechType = rng.nextInt(mustechIds[curMustechColor].length);
        initResources();
    }

    public void initResources(){
        // Redraws all five layers from the current indices, and onCreate has already found the
        // views and loaded the tables before any call.
        imageFace.setImageResource(skinIds[curSkin]);
        imageHair.setImageResource(hairIds[curHairColor][curHairType]);
        imageEye.setImageResource(eyeIds[curEye]);
        imageEyeBrow.setImageResource(eyeBrowIds[curEyeBrowColor][curEyeBrowType]);
        imagemustache.setImageResource(mustechIds[curMustechColor][curMustechType]);
    }

    //endregion

    //region ListenerForResults

    ActivityResultLauncher<Intent> abilityResultListener = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled selection leaves the previous abilities untouched. The selector
                // returns the keys as one comma-separated "result" string, so "a,b" becomes [a,
                // b].
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    abilityKeys = new ArrayList<>(Arrays.asList(intent.getStringExtra("result").split(",")));
                    btnAbility.setText(getAbilityString(abilityKeys));
                }
            }
    );

    ActivityResultLauncher<Intent> teamResultListener = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    String resultName = intent.getStringExtra("result");
                    // Without a "uuid" extra the stored UUID becomes -1.
                    Integer favTeamUUID = intent.getIntExtra("uuid", -1);

                    favTeam = resultName;
                    this.favTeamUUID = favTeamUUID;
                    btnFavTeam.setText(favTeam);

                }
            }
    );

    ActivityResultLauncher<Intent> nationalityResultListener = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent = result.getData();
                    String resultName = intent.getStringExtra("result");
                    nationality = resultName;
                    // The country code, not the display name, is what gets stored on the
                    // character.
                    countryCode = intent.getStringExtra("countryCode");
                    btnNation.setText(resultName);
                }
            }
    );

    /**
     * Every FSButton registered in onCreate is routed here. Selection buttons open screens whose
     * results arrive in the launchers above, avatar buttons advance one index with wraparound, and
     * Next creates the character.
     */
    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.btnAbility: {
                Intent abilityIntent = new Intent(CreateCharacterActivity.this, AbilitySelectActivity.class);
                abilityResultListener.launch(abilityIntent);
                break;
            }
            case R.id.btnNation: {
                Intent nationalityIntent = new Intent(CreateCharacterActivity.this, NationalitySelectActivity.class);
                nationalityResultListener.launch(nationalityIntent);
                break;
            }
            case R.id.btnFavTeam: {

                Intent teamIntent = new Intent(CreateCharacterActivity.this, TeamSelectActivity.class);

                // Team selection opens with the USA region's country code preselected, or with an
                // empty string if that region is not found.
                Region r = FSApp.userManager.gameData.getRegionForCountryCode(GameGlobals.REGION_USA_COUNTRY_CODE);

                teamIntent.putExtra("selectedCountry", r != null ? r.countryCode : "");

                teamResultListener.launch(teamIntent);
                break;
            }
            case R.id.btnPosition: {
                // The dialog returns both the display text and the role, and only the role is
                // saved on the character.
                FSPositionDialog dialog = new FSPositionDialog(this, false,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, (position, role) -> {
                    ((FSButton) findViewById(R.id.btnPosition)).setText(position);
                    this.position = position;
                    this.role = role;
                });
                dialog.show();
                break;
            }
            case R.id.btnBack: {
                finish();
                break;
            }
            case R.id.btnSkin: {
                curSkin = (curSkin + 1) % skinIds.length;
                imageFace.setImageResource(skinIds[curSkin]);
                break;
            }
            case R.id.btnHair: {
                // Hair type cycles within the current color's row, so with a row of 4, type 3
                // wraps to 0.
                curHairType = (curHairType + 1) % hairIds[curHairColor].length;
                imageHair.setImageResource(hairIds[curHairColor][curHairType]);
                break;
            }
            case R.id.btnEye: {
                curEye = (curEye + 1) % eyeIds.length;
                imageEye.setImageResource(eyeIds[curEye]);
                break;
            }
            case R.id.btnEyebrow: {
                curEyeBrowType = (curEyeBrowType + 1) % eyeBrowIds[curEyeBrowColor].length;
                imageEyeBrow.setImageResource(eyeBrowIds[curEyeBrowColor][curEyeBrowType]);
                break;
            }
            case R.id.btnMustache: {
                curMustechType = (curMustechType + 1) % mustechIds[curMustechColor].length;
                imagemustache.setImageResource(mustechIds[curMustechColor][curMustechType]);
                break;
            }
            case R.id.btnNext :
                if (validateForm()) {
                    // Next is disabled so a second tap during the two-second wait cannot create
                    // the character twice, and onResume turns it back on.
                    btnNext.setEnabled(false);
                    final FSProgressIndicator indicator =
                            new FSProgressIndicator(CreateCharacterActivity.this,
                                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    indicator.show();

                    GameKeyFactory.newGameEmailGameData(CreateCharacterActivity.this);

                    AvatarContainer avatar = new AvatarContainer(curSkin, curHairColor, curHairType, curEye, curEyeBrowColor, curEyeBrowType, curMustechColor, curMustechType);
                    FSApp.userManager.setUserCharacter(etFirstname.getText().toString(),
                            etSurname.getText().toString(), countryCode, avatar, role, favTeamUUID, abilityKeys);

                    // The season is started only after setUserCharacter, and the hall-of-fame
                    // entry below reads userPlayer once these calls are done.
                    FSApp.userManager.gameData.newSeason();
                    FSApp.userManager.userGamble.newSeason();

                    HallOfFameHandler.getInstance(CreateCharacterActivity.this).newEntry(FSApp.userManager.userPlayer.getName(), FSApp.userManager.userPlayer.countryCode, FSApp.userManager.userPlayer.role, "", FSApp.userManager.userPlayer.getReputation());

                    // The Handler uses the looper of the UI thread that handles the click. After a
                    // fixed 2000 ms it closes the indicator, finishes this activity and opens the
                    // message screen.
                    new Handler().postDelayed(() -> {
                        indicator.hide();
                        indicator.dismiss();
                        Intent messageIntent = new Intent(CreateCharacterActivity.this, MessageActivity.class);
                        finish();
                        startActivity(messageIntent);
                    }, 2000L);
                }
                break;
            default:
                break;
        }
    }

    //endregion

}
