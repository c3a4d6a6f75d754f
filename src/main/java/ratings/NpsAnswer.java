package ratings;

/**
 * Represents an NPS (net-promoter score) answer.
 */
public final class NpsAnswer implements QuestionAnswer {

    public final long questionId;
    public final int score;

    public NpsAnswer(long questionId, int score) {
        this.questionId = questionId;
        this.score = score;
    }

    @Override
    public long getQuestionId() {
        return questionId;
    }

    public final int getScore() {
        return score;
    }

    /**
     * Equal only to another NpsAnswer with the same questionId and score. A RatingAnswer with
     * identical numbers is never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NpsAnswer)) {
            return false;
        } else {
            NpsAnswer that = (NpsAnswer) other;
            if (this.questionId != that.questionId) {
                return false;
            } else {
                return this.score == that.score;
            }
        }
    }

    /**
     * Consistent with equals. For example, questionId 5 and score 9 give 5 * 31 + 9 = 164.
     */
    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.questionId);
        return hash * 31 + this.score;
    }

    @Override
    public String toString() {
        return "NpsAnswer(questionId=" + this.questionId + ", score=" + this.score + ")";
    }
}
