/*
 * Value holder for a purchasable store item, pairing the Play Billing ProductDetails with its
 * identifier, localized title and description, numeric price and preformatted price string. The
 * constructor copies each argument into a public field, except the locale, which it takes from the
 * device.
 */
package com.galvitor.basketballsuperstar2.Other.domain.iAP;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;

import java.util.Locale;

public class SBProduct {

    public String productIdentifier;
    public String localizedTitle;
    public String localizedDescription;
    public Number price;
    public Locale priceLocale;
    public String formatPrice;
    public ProductDetails productDetails;

    public SBProduct (Context context,
                      String productIdentifier,
                      String localizedTitle,
                      String localizedDescription,
                      Number price, String formatPrice, ProductDetails productDetails) {
        this.productIdentifier = productIdentifier;
        this.localizedTitle = localizedTitle;
        this.localizedDescription = localizedDescription;
        this.price = price;
        // The locale is the device's default formatting locale at construction time, not a value
        // from the product details or any argument.
        this.priceLocale = getCurrentLocale();
        this.formatPrice = formatPrice;
        this.productDetails = productDetails;
    }

    private Locale getCurrentLocale(){
        return Locale.getDefault(Locale.Category.FORMAT);
    }



}
