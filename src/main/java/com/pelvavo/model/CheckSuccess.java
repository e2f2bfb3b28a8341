/*
 * Gson fills the private success field from the reply's JSON success value.
 */
package com.pelvavo.model;

public class CheckSuccess {
    private int success;

    public int getSuccess() {
        return success;
    }
}
