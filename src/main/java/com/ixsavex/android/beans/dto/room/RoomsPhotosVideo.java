/*
 * Groups a list of photos with one video for a room, as plain public fields with no parsing or
 * parcel logic.
 */
package com.ixsavex.android.beans.dto.room;

import com.ixsavex.android.beans.dto.Photo;
import com.ixsavex.android.beans.dto.Video;

import java.util.List;

public class RoomsPhotosVideo {
    public List<Photo> photos;
    public Video       video;
}
