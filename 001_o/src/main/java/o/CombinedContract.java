package o;

/**
 * Joins BaseContract and ExtraContract into one type without adding members.
 */
public interface CombinedContract extends BaseContract, ExtraContract {
}
