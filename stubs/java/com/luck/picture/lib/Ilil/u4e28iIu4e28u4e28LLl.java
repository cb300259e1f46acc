// Stands in for PictureSelector's result listener.
package com.luck.picture.lib.Ilil;

import java.util.ArrayList;

public interface u4e28iIu4e28u4e28LLl<T> {
    void IL1Iii(ArrayList<T> result);

    void onCancel();
}
