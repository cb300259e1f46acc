// Stands in for the maker's ad SDK (com.viterbi.basecore): the ad places of the tabs.
package com.viterbi.basecore;

public enum AdPlace {
    ONE_MAIN, TWO_MAIN, THREE_MAIN, MY_MAIN
}
