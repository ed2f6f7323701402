/*
 * Gson wrapper whose payload is only a list under the items key.
 */
package com.ixsavex.android.beans;

import java.util.List;

public class ResultItems<T> {

    public List<T> items;
}
