/*
 * Lists the kinds a statistic can have, with None for none.
 */
package jeus.monitoring;

public enum StatisticType {
	TimeStatistic,
	RangeStatistic,
	BoundaryStatistic,
	CountStatistic,
	BoundedRangeStatistic,
	None
}
