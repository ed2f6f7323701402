/*
 * Integer codes 0 to 3 that Cooperation compares its status field against.
 */
package com.ixsavex.android.beans.dto.cooperation;

public interface CooperateStatus {
	
	public static final int PENDDING	= 0;
	public static final int AGRRED	 	= 1;	
	public static final int REJECTED 	= 2;
	public static final int TERMINATE 	= 3;

}
