/*
 * Empty class with no fields, getters or methods of its own.
 */
package com.syronex.app.model;

public class ClubDk {
}
