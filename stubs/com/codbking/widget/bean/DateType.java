/*
 * Stand-in for the codbking date picker (not served by any registry): which fields the dialog
 * offers; TYPE_YMD is year, month and day.
 */
package com.codbking.widget.bean;

public enum DateType {
    TYPE_YMD
}
