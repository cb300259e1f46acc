// Stands in for XPopup's item-selected listener.
package com.lxj.xpopup.Iu4e28L;

public interface Iu4e28iL {
    void IL1Iii(int position, String text);
}
