/*
 * Holds one gallery item's storage path and whether it is selected.
 */
package com.jaltelin.cameracartoon.common;

public class CustomGallery {
    
    public String sdcardPath;
    
    public boolean isSeleted = false;

}
