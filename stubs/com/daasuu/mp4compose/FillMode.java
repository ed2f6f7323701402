// Stand-in for Mp4Composer's FillMode (com.daasuu.mp4compose), which no registry serves.
package com.daasuu.mp4compose;

/** How a video is fitted into the output frame. */
public enum FillMode {
    /** Scales the whole picture into the frame, keeping its aspect ratio (bars fill the rest). */
    PRESERVE_ASPECT_FIT
}
