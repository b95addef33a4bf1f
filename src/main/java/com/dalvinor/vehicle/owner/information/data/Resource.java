/*
 * Immutable value pairing a status with optional data and an ApiError, created through the
 * Companion factory methods. Equality and hashing use the status, the data and the error's
 * message, so two errors with the same message count as equal; NetworkBoundResource.setValue
 * relies on this to drop repeated states.
 */
package com.dalvinor.vehicle.owner.information.data;

import java.util.Objects;

public final class Resource <T> {
    public static final ResourceFactory Companion = new ResourceFactory();
    private final ResourceStatus status;
    private final T data;
    private final ApiError error;

    public final ResourceStatus getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    public final ApiError getError() {
        return this.error;
    }

    /**
     * status must be non-null for hashCode to work; data and error may be null.
     */
    public Resource(final ResourceStatus status, final T data, final ApiError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other != null && Resource.class == other.getClass()) {
            final Resource<?> that = (Resource<?>) other;
            if (this.status != that.status) {
                return false;
            }
            // Errors are compared by their message
            final String errorMessage = this.error != null ? this.error.getMessage() : null;
            final String otherErrorMessage = that.error != null ? that.error.getMessage() : null;
            if (!Objects.equals(errorMessage, otherErrorMessage)) {
                return false;
            }
            // Data is compared with its own equals, and two null data values are equal.
            return this.data != null ? this.data.equals(that.data) : that.data == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: for status hash s, data hash d and message hash m the
        // result is (s*31 + d)*31 + m, with 0 for a null data or message.
        int result = this.status.hashCode();
        result = result * 31 + (this.data != null ? this.data.hashCode() : 0);
        final String errorMessage = this.error != null ? this.error.getMessage() : null;
        result = result * 31 + (errorMessage != null ? errorMessage.hashCode() : 0);
        return result;
    }

    public static final class ResourceFactory {
        private ResourceFactory() {
        }

        /**
         * success and loading carry no error; error keeps whatever data is given along with the
         * error.
         */
        public final <T> Resource<T> success(T data) {
            return new Resource<>(ResourceStatus.SUCCESS, data, null);
        }

        public final <T> Resource<T> loading(T data) {
            return new Resource<>(ResourceStatus.LOADING, data, null);
        }

        public final <T> Resource<T> error(ApiError error, T data) {
            return new Resource<>(ResourceStatus.ERROR, data, error);
        }
    }
}
