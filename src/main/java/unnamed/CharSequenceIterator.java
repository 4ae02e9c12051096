package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int endIndex;
    public int position;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        return this.position == this.endIndex ? 65535 : this.text.charAt(this.position);
    }

    @Override
    public final char first() {
        this.position = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.endIndex;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        if (this.endIndex == 0) {
            this.position = this.endIndex;
            return 65535;
        } else {
            this.position = this.endIndex - 1;
            return this.text.charAt(this.position);
        }
    }

    @Override
    public final char next() {
        ++this.position;
        if (this.position >= this.endIndex) {
            this.position = this.endIndex;
            return 65535;
        } else {
            return this.text.charAt(this.position);
        }
    }

    @Override
    public final char previous() {
        if (this.position <= 0) {
            return 65535;
        } else {
            --this.position;
            return this.text.charAt(this.position);
        }
    }

    @Override
    public final char setIndex(int position) {
        if (position <= this.endIndex && position >= 0) {
            this.position = position;
            return this.current();
        } else {
            Coroutines.fail("invalid position");
            return '\u0000';
        }
    }
}
