// Stands in for the maker's ad SDK (com.viterbi.basecore): the ad places of the tabs.
package com.viterbi.basecore;

public enum IL1Iii_2 {
    IL1Iii, I1I, I丨L
}
