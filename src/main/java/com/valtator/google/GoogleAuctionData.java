package com.valtator.google;

import com.valtator.request.NimbusResponse;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Holds the auction state of a {@link NimbusResponse}: whether Nimbus won
 * ({@link GoogleAuctionData#setNimbusWin(boolean)}) and the price reported by Google Ad Manager.
 */
public final class GoogleAuctionData implements OnPaidEventListener {

    public GoogleAuctionData(final NimbusResponse ad) {
        // Throws NullPointerException on a null ad. The price stays "-1" until setPrice or
        // onPaidEvent replaces it.
        ad.getClass();
        this.ad = ad;
        price = "-1";
    }

    private final NimbusResponse ad;
    private String price;
    private boolean nimbusWin;

    /**
     * Whether or not Nimbus won the mediation auction.
     */
    public final boolean getNimbusWin() {
        return nimbusWin;
    }

    /**
     * @param value Whether or not nimbus won the mediation auction
     */
    public final void setNimbusWin(final boolean value) {
        nimbusWin = value;
    }

    /**
     * Price string from the onPaidEvent() callback. Defaults to "-1"
     */
    public final String getPrice() {
        return price;
    }

    /**
     * @param value String value of the price from the onPaidEvent() callback. Defaults to "-1"
     */
    public final void setPrice(final String value) {
        value.getClass();
        price = value;
    }

    /**
     * The NimbusResponse this auction data belongs to.
     */
    public final NimbusResponse getAd() {
        return ad;
    }

    /**
     * Stores the last price from the OnPaidEvent listener.
     */
    @Override
    public void onPaidEvent(final AdValue val) {
        val.getClass();
        // Each paid event overwrites the previous price. Float division always leaves a decimal
        // part, e.g. 1_500_000 micros is stored as "1500.0".
        price = String.valueOf(val.getValueMicros() / 1000.0f);
    }
}
