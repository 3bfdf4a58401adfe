/*
 * Empty event class whose type alone is the signal, with no payload.
 */
package com.lannevan.eyehealthcare.event;

public class ReadMessageEvent {
}
