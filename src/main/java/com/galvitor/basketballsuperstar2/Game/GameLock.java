/*
 * Holds a timed game lock. checkGameLock reports true in week 0 of any year at least
 * GAME_LOCK_FREE_YEAR_COUNT years after the start year. getMinsUntilUnlocked counts the minutes
 * left against a lock time that its first call fixes and that stays until it is reset or replaced
 * by load. save and load carry that time through FSDB as milliseconds, with -1 meaning no lock
 * time.
 */
package com.galvitor.basketballsuperstar2.Game;

import android.content.Context;

import com.google.gson.Gson;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.util.Calendar;
import java.util.Date;

public class GameLock
{
    private final int NOT_SET = -1;
    public  final int GAME_LOCK_FREE_YEAR_COUNT = 3;
    private Context context;
    public static final String  PERSIST_LOCK_TIME = "lockTime";
    /**
     * Null after construction or resetGameLock until getMinsUntilUnlocked sets it or load restores
     * a stored value.
     */
    private Date     lockTime;

    public GameLock(Context context)
    {
        super();

        this.context = context;

        resetGameLock();
    }

    public boolean checkGameLock()
    {
        // has game lock time expired ?
        boolean flag = false;

        int startYear = GameFactory.getStartYear();
        // With start year N and three free years, years N, N+1 and N+2 never pass; from N+3 on,
        // the check passes only while the week number is 0.
        if (FSApp.userManager.userSeason.getCurrentYear() >= startYear + GAME_LOCK_FREE_YEAR_COUNT)
        {
            if (FSApp.userManager.userSeason.getCurrentWeekOfYearNo() == 0)
            {
                flag = true;
            }
        }

        return flag;
    }

    /**
     * Adds GAME_BANK_MINS_TO_UNLOCK minutes to remoteTime to get the unlock point. It then passes
     * that point first and the current time second to Helper.minsBetweenDates and returns that
     * result.
     */
    public int getLockMinsRemainingRemote(long currentTimeMilliSeconds, Date remoteTime)
    {
        Calendar lockCal = Calendar.getInstance();
        lockCal.setTimeInMillis(currentTimeMilliSeconds);
        // This local shadows the field and holds the current time, not the stored lock time.
        Date lockTime = lockCal.getTime();

        Calendar cal = Calendar.getInstance();
        cal.setTime(remoteTime);
        cal.add( Calendar.MINUTE , GameGlobals.GAME_BANK_MINS_TO_UNLOCK );
        return Helper.minsBetweenDates(cal.getTime(),lockTime);
    }

    public int getMinsUntilUnlocked(Date timeDate)
    {
        // return amount mins until unlocked based on a remote defined minute tick
        if (lockTime == null)
        {
            // The first call records the given time as the lock start, so later calls count down
            // from it until resetGameLock or load replaces it.
            lockTime = timeDate;
        }
        return getLockMinsRemainingRemote(timeDate.getTime(),lockTime);
    }

    public void load(FSDB persist,Gson gson)
	{
        long time = persist.getLong(PERSIST_LOCK_TIME);
        // -1 is the value save writes for a null lock time, so the round trip restores null.
        lockTime = (time == -1) ? null : new Date(time);
	}

    public void resetGameLock()
    {
        lockTime = null;
    }

    public void save(FSDB persist,Gson gson)
    {
        persist.putLong(PERSIST_LOCK_TIME,(lockTime == null ) ? -1 : lockTime.getTime());
    }

    public boolean supportsSecureCoding()
    {
        return true;
    }
}
