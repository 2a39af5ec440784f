package com.galvitor.basketballsuperstar2.Models;

import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;

import java.util.ArrayList;

/*
 * Define a grid of 4 element arrays, matching the following guide.
 * The grid is sorted from largest min key to smallest min key on construction.
 * 
 * {key min, 
 *  key max, 
 *  value for key min, 
 *  value for key max}
 */

public class GridLookup {
	
	public static int KEY_MIN = 0, KEY_MAX = 1, VALUE_MIN = 2, VALUE_MAX = 3;
	public ArrayList<float[]> gridLines;
	
	/**
	 * The caller's list is sorted in place and kept, not copied.
	 */
	public GridLookup( ArrayList<float[]> gridLines ) {
		this.gridLines = gridLines;
		sortByMinValue( gridLines );
	}

	private void sortByMinValue( ArrayList<float[]> gridLines ) {
		gridLines.sort( (o1, o2) -> Float.compare(o2[KEY_MIN], o1[KEY_MIN]));
	}

	/**
	 * The first line whose min key the key reaches is used. For lines starting at 30 and 20, a key
	 * of 25 uses the 20 line. An empty grid throws.
	 */
	public float getValue( float key ) {
		for( float[] gridLine : gridLines ) {
			// Lines are sorted by descending min key, so the first line the key reaches is used
			if( key >= gridLine[KEY_MIN] ) {
				return HelperMaths.map(
						key, 
						gridLine[KEY_MIN], 
						gridLine[KEY_MAX], 
						gridLine[VALUE_MIN], 
						gridLine[VALUE_MAX] );
			}
		}
		
		// Key is below every line, fall back to the value at the smallest min key
		return gridLines.get( gridLines.size() - 1 )[VALUE_MIN];
	}
	
	public String toString() {
		StringBuilder ret = new StringBuilder();
		for( float[] gridLine : gridLines ) {
			ret.append(GameGlobals.NEW_LINE)
					.append(gridLine[KEY_MIN])
					.append("   ")
					.append(gridLine[KEY_MAX])
					.append("   ")
					.append(gridLine[VALUE_MIN])
					.append("   ")
					.append(gridLine[VALUE_MAX]);
		}
		return ret.toString();
	}
}
