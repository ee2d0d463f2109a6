/*
 * Empty class with no fields or methods; an instance carries no data.
 */
package com.velritec.app.datamodel.msg;

public class UpdateGroupEvent {
}
