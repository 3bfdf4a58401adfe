package com.lannevan.eyehealthcare.model;

/**
 * Reply that carries only ret and msg.
 */
public class BaseResBean extends BaseModel {
}
