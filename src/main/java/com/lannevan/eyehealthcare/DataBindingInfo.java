/*
 * Declares DataBindingInfo as an empty public class with no members.
 */
package com.lannevan.eyehealthcare;

public class DataBindingInfo {
}
