// Stands in for the maker's common library (com.viterbi.common): the presenter marker.
package com.viterbi.common.base;

public interface BasePresenter {
}
