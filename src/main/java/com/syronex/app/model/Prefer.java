/*
 * Holds a preference record: an int gender code, a record id, and lower and upper bounds for age
 * and radius. All six are plain ints that default to 0.
 */
package com.syronex.app.model;

public class Prefer {

    /**
     * gender : 1
     * id : 3
     * lowerAge : 20
     * lowerRadius : 10
     * upperAge : 50
     * upperRadius : 50
     */

    private int gender;
    private int id;
    /**
     * Each lower/upper pair is stored separately, and no setter checks that the lower value stays
     * at or below the upper one, as in the sample values 20 and 50.
     */
    private int lowerAge;
    private int lowerRadius;
    private int upperAge;
    private int upperRadius;

    public int getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public int getLowerAge() {
        return lowerAge;
    }

    public int getLowerRadius() {
        return lowerRadius;
    }

    public int getUpperAge() {
        return upperAge;
    }

    public int getUpperRadius() {
        return upperRadius;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLowerAge(int lowerAge) {
        this.lowerAge = lowerAge;
    }

    public void setLowerRadius(int lowerRadius) {
        this.lowerRadius = lowerRadius;
    }

    public void setUpperAge(int upperAge) {
        this.upperAge = upperAge;
    }

    public void setUpperRadius(int upperRadius) {
        this.upperRadius = upperRadius;
    }
}
