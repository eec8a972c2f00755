// Stand-in for Stripe's client: turns a card into a token. It is a billing service, so every card
// is declined unless a test's own call to approveCards(true) lets tokens through. No request
// leaves this machine. Results arrive on the main thread, as with the served client.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {
    private static volatile boolean approveCards = false;

    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    /** Test hook (from the tests' side of this package): whether valid cards get a token (true) or are declined (false, the default). */
    static void approveCards(boolean approve) {
        approveCards = approve;
    }

    public void createCardToken(Card card, String idempotencyKey, String stripeAccountId,
                                ApiResultCallback<Token> callback) {
        final boolean approved = approveCards && card.validateCard()
                && publishableKey != null && !publishableKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved) {
                callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", ""), card));
            } else {
                callback.onError(new Exception("Your card was declined."));
            }
        });
    }
}
