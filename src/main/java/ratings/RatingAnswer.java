package ratings;

/**
 * Represents a rating answer.
 */
public final class RatingAnswer implements QuestionAnswer {

    public final long questionId;
    public final int rating;

    public RatingAnswer(long questionId, int rating) {
        this.questionId = questionId;
        this.rating = rating;
    }

    @Override
    public long getQuestionId() {
        return questionId;
    }

    public final int getRating() {
        return rating;
    }

    /**
     * Equal only to another RatingAnswer with the same questionId and rating. An NpsAnswer with
     * identical numbers is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingAnswer)) {
            return false;
        } else {
            RatingAnswer that = (RatingAnswer) other;
            if (this.questionId != that.questionId) {
                return false;
            } else {
                return this.rating == that.rating;
            }
        }
    }

    /**
     * Consistent with equals. For example, questionId 3 and rating 4 give 3 * 31 + 4 = 97.
     */
    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.questionId);
        return hash * 31 + this.rating;
    }

    @Override
    public String toString() {
        return "RatingAnswer(questionId=" + this.questionId + ", rating=" + this.rating + ")";
    }
}
