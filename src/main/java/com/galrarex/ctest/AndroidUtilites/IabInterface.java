package com.galrarex.ctest.AndroidUtilites;

//for In-App Billing (Purchase over app)

public interface IabInterface {
	/**
	 * Request code for the billing flow; keep it distinct from other activity request codes.
	 */
	static final int RC_REQUEST = 10001; // in billing flow
	int buy  (String _sku);
	void processPurchases ();
}
