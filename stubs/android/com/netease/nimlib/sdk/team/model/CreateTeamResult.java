/*
 * Stand-in for the NetEase IM SDK's CreateTeamResult (the SDK can't be had): the answer to creating a team,
 * of which the app reads nothing.
 */
package com.netease.nimlib.sdk.team.model;

public class CreateTeamResult {
}
