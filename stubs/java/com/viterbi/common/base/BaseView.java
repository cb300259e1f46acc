// Stands in for the maker's common library (com.viterbi.common): the view marker.
package com.viterbi.common.base;

public interface BaseView {
}
