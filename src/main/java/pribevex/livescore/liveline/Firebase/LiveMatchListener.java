/*
 * Callback that delivers a list of Match objects together with an integer type and a status
 * string.
 */
package pribevex.livescore.liveline.Firebase;

import java.util.ArrayList;

import pribevex.livescore.liveline.Model.Match;

public interface LiveMatchListener {
    void liveMatch(ArrayList<Match> matches, int type, String status);
}
