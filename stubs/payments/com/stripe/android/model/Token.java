// Stand-in for Stripe's card token: its id, which the app sends on with the payment.
package com.stripe.android.model;

public class Token {
    private final String id;
    private final Card card;

    public Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }
}
