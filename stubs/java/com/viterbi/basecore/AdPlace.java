// Stands in for the maker's ad SDK (com.viterbi.basecore): the ad places.
package com.viterbi.basecore;

public enum AdPlace {
    TWO_MAIN
}
