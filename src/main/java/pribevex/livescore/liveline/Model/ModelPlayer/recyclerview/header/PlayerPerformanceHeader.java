package pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.header;

import pribevex.livescore.liveline.Model.ModelPlayer.recyclerview.PlayerPerformance;

/**
 * Column labels of the performance table: the five columns of a row, told apart by type.
 */
public class PlayerPerformanceHeader extends PlayerPerformance {
}
