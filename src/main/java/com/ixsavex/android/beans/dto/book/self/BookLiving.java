/*
 * Pairs a BookLivingSetting with its Living entries. Gson's JSON keys match the field names.
 */
package com.ixsavex.android.beans.dto.book.self;

import java.util.List;

public class BookLiving {

    public BookLivingSetting setting;

    public List<Living> items;



}
