package com.galvitor.basketballsuperstar2.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Other.domain.Achievements.Achievement;
import com.galvitor.basketballsuperstar2.Other.domain.Contract.ContractOffer;
import com.galvitor.basketballsuperstar2.Other.domain.Country.CountryFactory;
import com.galvitor.basketballsuperstar2.Other.domain.Endorse.Endorsement;
import com.galvitor.basketballsuperstar2.Other.domain.Events.Event;
import com.galvitor.basketballsuperstar2.Other.domain.Events.EventResponse;
import com.galvitor.basketballsuperstar2.Other.domain.Events.ResponseAction;
import com.galvitor.basketballsuperstar2.Other.domain.Investments.Investment;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEvents;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/** The layouts, images and sounds the running app asks for are all there. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyLayoutInflatesAndEachBindingFindsItsViews() {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        ViewGroup parent = new FrameLayout(themed);
        List<String> faults = new ArrayList<>();
        List<String> unbound = new ArrayList<>();
        int bound = 0;
        for (String file : new TreeSet<>(Arrays.asList(new File("src/main/res/layout").list()))) {
            String layout = file.substring(0, file.indexOf('.'));
            StringBuilder binding = new StringBuilder("com.galvitor.basketballsuperstar2.databinding.");
            for (String part : layout.split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Method inflate;
                try {
                    inflate = Class.forName(binding + "Binding")
                            .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                } catch (ClassNotFoundException e) {
                    unbound.add(layout);
                    inflater.inflate(app.getResources().getIdentifier(layout, "layout", app.getPackageName()), parent, false);
                    continue;
                }
                inflate.invoke(null, inflater, parent, false);
                bound++;
            } catch (InvocationTargetException e) {
                faults.add(layout + ": " + e.getCause());
            } catch (Exception e) {
                faults.add(layout + ": " + e);
            }
        }
        assertEquals(Collections.emptyList(), faults);
        assertEquals(110, bound);
        assertEquals(Arrays.asList("activity_base", "custom_fsprogressbar", "item_endorsevacant"), unbound);
    }

    @Test
    public void everyImageNameTheCodeBuildsResolves() throws Exception {
        GamePlay.newCareer();
        Context c = FSApp.appContext;
        List<String> names = new ArrayList<>(new CountryFactory().getAllFlagsFilenames(false));
        for (Achievement achievement : FSApp.userManager.userAchievements.achievements) {
            names.add(achievement.getIcon());
            achievement.claimed = !achievement.claimed;
            names.add(achievement.getIcon());
            achievement.claimed = !achievement.claimed;
        }
        // The images the dialogs and rows are opened with by name
        names.addAll(Arrays.asList("agent", "bet", "careermedal", "colourfloppydisk", "download", "headlife",
                "headrelationship", "info", "investments", "money", "moneycropped", "padlocklocked",
                "relate_chemist01", "relate_socialmedia01", "relate_team01", "rewardexp", "socialfacebook",
                "socialinstagram", "socialtiktok", "socialx", "socialyoutube", "tops", "trainingstar", "vs",
                "genericbasketball", "Grave1", "Grave2", "TickFlat"));
        for (int stars = 0; stars <= 5; stars++) {
            names.add(ResourceUtil.getImageForStars(stars));
        }
        for (LifestyleItem item : FSApp.dataManager.lifestyleHandler.lifestyle) {
            names.add(item.icon);
        }
        for (Investment investment : FSApp.dataManager.investmentHandler.investments) {
            names.add(investment.icon);
        }
        for (Endorsement endorsement : FSApp.dataManager.endorsementHandler.endorsements) {
            names.add(endorsement.icon);
        }
        names.add(FSApp.userManager.userEquipment.getUserBootImageName());
        Method boots = FSApp.userManager.userEquipment.getClass().getDeclaredMethod("getBootImages");
        boots.setAccessible(true);
        names.addAll((List<String>) boots.invoke(FSApp.userManager.userEquipment));
        // The events, built as the weekly draw builds them, for a player with a team; follow-ups
        // read their booked data ("cost|result" or a number). Events that need a partner, child,
        // pet or fixture this career has not got cannot be built and are left out.
        FSApp.userManager.userPlayer.joinTeam(new ContractOffer(FSApp.userManager.gameData.allRegions
                .values().iterator().next().getLeagues().get(0).getAllTeams().get(0)));
        Field events = UserEvents.class.getDeclaredField("EVENT_CLASSES");
        events.setAccessible(true);
        for (Class<?> type : (List<Class<?>>) events.get(null)) {
            for (String data : new String[]{"1", "1|1"}) {
                Event event;
                try {
                    event = (Event) type.getMethod("buildEvent", Context.class, String.class).invoke(null, c, data);
                } catch (InvocationTargetException needsOtherState) {
                    continue;
                }
                for (EventResponse response : event == null ? new ArrayList<EventResponse>() : event.responses) {
                    names.add(response.icon);
                    for (ResponseAction action : response.actions) {
                        names.add(action.getRewardIcon());
                    }
                }
                break;
            }
        }
        List<String> missing = new ArrayList<>();
        for (String name : new TreeSet<>(names)) {
            if (ResourceUtil.getDrawable(c, name) == null) {
                missing.add(name);
            }
        }
        assertEquals(Collections.emptyList(), missing);
    }

    @Test
    public void everySoundOpensAsTheAppPlaysIt() {
        AppLauncher.prepareHost();
        Context c = RuntimeEnvironment.getApplication();
        for (int beep = 0; beep <= 15; beep++) {
            assertNotEquals(0, SoundPoolPlayer.playBeep(c, beep));
        }
        for (int crowd = SoundPoolPlayer.SOUND_EFFECT_GAME_CROWD_1; crowd <= SoundPoolPlayer.SOUND_EFFECT_GAME_CROWD_3; crowd++) {
            assertNotEquals(0, SoundPoolPlayer.playSound(c, crowd));
        }
        // A track that does not open leaves the music player null, and start() then throws.
        for (int track = 0; track < 10; track++) {
            SoundPoolPlayer.currentMusic = track;
            SoundPoolPlayer.playSound(c);
        }
        SoundPoolPlayer.playTick(c);
        SoundPoolPlayer.release();
    }
}
