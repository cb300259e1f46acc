// Stands in for the mapper of the maker's common library; its screens are built in code here, so it maps nothing.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
