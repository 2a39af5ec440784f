/*
 * Choices of negotiation screen variant: a random pick, or one of two layouts in a day or night
 * form.
 */
package com.galvitor.basketballsuperstar2.Other.domain.Negotiation;

public enum NegotiationViewType {

    NEG_VIEW_RANDOM,
    NEG_VIEW_1_DAY,
    NEG_VIEW_1_NIGHT,
    NEG_VIEW_2_DAY,
    NEG_VIEW_2_NIGHT,

}
