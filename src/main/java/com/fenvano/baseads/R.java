package com.fenvano.baseads;

/** Resources of the ads module, which live in the app's resources here. */
public final class R {
    private R() {
    }

    public static final class string {
        public static final int loading_ads = loan.personal.quickloan.R.string.loading_ads;

        private string() {
        }
    }
}
