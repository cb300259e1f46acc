// Stands in for the mapper of the maker's middle library; it binds no layouts here, so it maps nothing.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
