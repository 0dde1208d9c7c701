/*
 * Firebase messaging service subclass that overrides nothing and adds no behaviour of its own.
 */
package com.garsara.football2018.services;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyFirebaseMessagingService extends FirebaseMessagingService
{

}
